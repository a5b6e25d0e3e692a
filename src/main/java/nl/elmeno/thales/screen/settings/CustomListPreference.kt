/*
 * A list preference whose row binding restyles the title (font, all caps, colour, letter spacing
 * and a fixed size) and sets the summary font, all applied after the standard binding each time
 * the row is bound.
 */
package nl.elmeno.thales.screen.settings

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.TypedArrayUtils
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder

import nl.elmeno.thales.R

class CustomListPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = TypedArrayUtils.getAttr(context, R.attr.dialogPreferenceStyle, android.R.attr.dialogPreferenceStyle), defStyleRes: Int = 0)
    : ListPreference (context, attrs, defStyleAttr, defStyleRes) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // super must run first so these settings replace the base styling rather than being
        // overwritten by it.
        super.onBindViewHolder(holder)

        // title font and style
        val title = holder.findViewById(android.R.id.title) as TextView
        // Both casts throw if the row layout lacks a title or summary TextView.
        title.typeface = ResourcesCompat.getFont(context, R.font.preference_font_family)
        title.isAllCaps = true
        title.setTextColor(context.resources.getColor(R.color.title_text_color))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The integer resource is read as hundredths of an em, e.g. 10 gives a letterSpacing
            // of 0.1; letterSpacing only exists from Lollipop, so older devices keep default
            // spacing.
            title.letterSpacing = context.resources.getInteger(R.integer.letterspacing_list_preference_title) * 0.01f
        }

        // The single-argument setter uses scaled pixels, so this is 14sp regardless of any size
        // from the layout or style.
        title.textSize = 14f

        // summary font
        val summary = holder.findViewById(android.R.id.summary) as TextView
        summary.typeface = ResourcesCompat.getFont(context, R.font.normal)
    }
}
