/*
 * Draws a divider drawable under the visible list rows, inset on each side by the list padding
 * plus default_padding. The drawable and the margin are loaded once in the constructor and reused
 * on every draw pass. onDrawOver paints after the rows, so the divider lies on top of any row
 * content it overlaps.
 */
package nl.elmeno.thales.screen.tag

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import nl.elmeno.thales.R

class TagDecorator(context: Context, @DrawableRes resId: Int) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable?
    private val marginHorizontal: Int

    init {
        this.mDivider = ContextCompat.getDrawable(context, resId)
        marginHorizontal = context.resources.getDimensionPixelSize(R.dimen.default_padding)
    }


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft + marginHorizontal
        val right = parent.width - parent.paddingRight - marginHorizontal

        // No divider is drawn below the last child
        val childCount = parent.childCount - 1
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)

            val params = child
                    .layoutParams as RecyclerView.LayoutParams

            val top = child.bottom + params.bottomMargin
            // The divider is as tall as the drawable's intrinsic height; for example, a row ending
            // at 200 with a bottom margin of 0 and a 2px drawable gets a divider from 200 to 202.
            val bottom = top + mDivider!!.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
