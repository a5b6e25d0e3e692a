/*
 * A checkbox preference that keeps the standard row binding and then replaces the summary text's
 * typeface with the app's normal font on every bind.
 */
package nl.elmeno.thales.screen.settings

import android.util.AttributeSet
import android.content.Context
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.TypedArrayUtils
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder

import nl.elmeno.thales.R

/**
 * The default style attribute comes from the app's checkBoxPreferenceStyle, falling back to the
 * platform attribute when the app one cannot be resolved.
 */
class CustomCheckBoxPreference @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = TypedArrayUtils.getAttr(context, R.attr.checkBoxPreferenceStyle, android.R.attr.checkBoxPreferenceStyle), defStyleRes: Int = 0)
    : CheckBoxPreference (context, attrs, defStyleAttr, defStyleRes) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        // summary font
        val summary = holder.findViewById(android.R.id.summary) as TextView
        // This runs after super so the font overrides whatever the base binding applied; the cast
        // throws if the row layout has no summary TextView.
        summary.typeface = ResourcesCompat.getFont(context, R.font.normal)
    }
}
