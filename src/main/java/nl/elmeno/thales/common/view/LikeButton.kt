/*
 * Shows a news item's like count with a liked or not-liked icon and toggles the like on click. The
 * like and news setters both rebuild the label through formatLikeText, which colours the count
 * with the theme colour for the current like state. The news setter also attaches the click
 * listener, which reaches the like service through the Application context.
 */
package nl.elmeno.thales.common.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import nl.elmeno.thales.R
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.model.News

class LikeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    @ColorInt
    private val accentTextColor: Int

    @ColorInt
    private val accentTextColorLiked: Int

    var like: Boolean = false
        set(value) {
            field = value

            setCompoundDrawablesRelativeWithIntrinsicBounds(if (value) R.drawable.ic_liked else R.drawable.ic_not_liked, 0, 0, 0)
            formatLikeText()
        }

    var news: News? = null
        set(value) {
            field = value

            formatLikeText()
            setOnClickListener(if (value != null) clickListener else null)
        }

    private val clickListener = object : OnClickListener {
        override fun onClick(v: View?) {
            val context = v?.context
            (context?.applicationContext as? Application)?.let {
                it.services?.likeService?.let {
                    news?.let { news ->
                        it.toggleLike(news)
                    }
                }
            }
        }
    }

    init {
        if (attrs != null) {
            val a = context.theme.obtainStyledAttributes(attrs, R.styleable.LikeButton, defStyleAttr, 0)
            accentTextColor = a.getColor(R.styleable.LikeButton_accentTextColor, 0)
            accentTextColorLiked = a.getColor(R.styleable.LikeButton_accentTextColorLiked, 0)
            a.recycle()
        } else {
            accentTextColor = 0
            accentTextColorLiked = 0
        }

        // Goes through the setter after both colours are read, so the icon and label exist from
        // construction.
        like = false
    }

    private fun formatLikeText() {
        val likes = news?.likes?.toString() ?: "0"
        val likeText = context.getString(R.string.likes, likes)
        val textColor = if (like) accentTextColorLiked else accentTextColor
        // A colour of 0 means the attribute was absent, so the text stays plain; otherwise only
        // the first occurrence of the count is coloured, e.g. a count of 12 in "12 likes" spans
        // indices 0 to 2.
        val text: CharSequence = if (textColor == 0) {
            likeText
        } else {
            val start = likeText.indexOf(likes)
            SpannableString(likeText).apply {
                setSpan(ForegroundColorSpan(textColor), start, start+likes.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
        setText(text)
    }
}
