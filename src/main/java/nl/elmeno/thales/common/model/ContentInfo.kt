/*
 * Builds grouped life image views: each createContainer call inflates one item bound to its
 * content, shrinks its day description text to fit, and appends it to the current container. A new
 * container is inflated on the first call, or when the index jumps more than one past the previous
 * index, and only then is its root returned for the caller to attach. The container binding and
 * last index carry over between calls. isSocialLeft toggles the side on every read.
 */
package nl.elmeno.thales.common.model

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import nl.elmeno.thales.databinding.NewsContentLifeImageBinding
import nl.elmeno.thales.databinding.NewsContentLifeImageContainerBinding

class ContentInfo {

    private var lastLifeImageContent: Int = 0

    internal var socialLeft: Boolean = false

    // Flips the side on every read and returns the new value
    val isSocialLeft: Boolean
        get() {
            socialLeft = !socialLeft
            return socialLeft
        }

    private var containerBinding: NewsContentLifeImageContainerBinding? = null

    fun createContainer(inflater: LayoutInflater, content: Content, index: Int): View? {
        var viewCreated: View? = null
        // With last index 3, index 4 reuses the container while index 6 starts a new one.
        if (containerBinding == null || shouldRecreateContainer(index)) {
            containerBinding = NewsContentLifeImageContainerBinding.inflate(inflater)
            viewCreated = containerBinding!!.root
        }
        lastLifeImageContent = index

        val lifeImageBinding = NewsContentLifeImageBinding.inflate(inflater)
        lifeImageBinding.content = content

        val context = inflater.context
        scaleDownTextSizeIfNecessary(context, lifeImageBinding.dayDescription, content.text)

        this.containerBinding!!.imageContainer.addView(lifeImageBinding.root)
        // Null when the item went into an already attached container.
        return viewCreated
    }

    // A new container is needed when the life image items are not consecutive
    private fun shouldRecreateContainer(index: Int): Boolean {
        return lastLifeImageContent + 1 < index
    }

    private fun scaleDownTextSizeIfNecessary(context: Context, myTextView: TextView, text: String) {
        val textPaint = Paint(myTextView.paint)
        var textWidth = textPaint.measureText(text)
        val myTextViewNewRealWidth = myTextView.layoutParams.width.toFloat()
        val myTextViewNewRealHeight = myTextView.layoutParams.height.toFloat()
        var linesCount = (myTextViewNewRealHeight / myTextView.lineHeight).toInt()
        val myTextViewNewTextWidth = myTextViewNewRealWidth - (myTextView.paddingLeft + myTextView.paddingRight)

        // Text width spread over the lines that fit the layout height must fit the padded width;
        // e.g. 600 px over 3 lines is 200, above a 180 px inner width, so the size drops one pixel
        // per pass. Non-positive layout widths skip the loop.
        while (myTextViewNewRealWidth > 0 && textWidth / linesCount > myTextViewNewTextWidth) {
            val textSize = textPaint.textSize
            linesCount = (myTextViewNewRealHeight / myTextView.lineHeight).toInt()
            textPaint.textSize = textSize - 1.0f
            textWidth = textPaint.measureText(text)

            if (textSize < TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 7f, context.resources.displayMetrics)) {
                break
            }
        }

        myTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textPaint.textSize)
    }
}
