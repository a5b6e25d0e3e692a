/*
 * Builds one TextView per adapter page into tabs and draws the selection line under the tab whose
 * index is in selected. setViewPagers rebuilds everything and adds a page listener to the first
 * pager, so selection follows swipes as well as taps. select is the one place where selected and
 * each tab's selected state change. The line keeps Paint's default colour until
 * setSelectedIndicatorColors is called.
 */
package nl.elmeno.thales.screen.home.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import nl.elmeno.thales.R

/**
 * A tab per page of a ViewPager (layout item_header_tab), titled by the adapter's page titles or
 * else by the `android:entries` of this view, with a line under the selected tab. A tap selects
 * the page in the given pagers.
 */
class SlidingTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val tabs = mutableListOf<TextView>()

    /**
     * Read once at construction. Without android:entries the array is empty, so every fallback
     * title is null.
     */
    private val titles: Array<CharSequence> = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries)).run {
        (getTextArray(0) ?: emptyArray()).also { recycle() }
    }
    /**
     * 3dp in pixels; for example, density 2 gives a 6px line.
     */
    private val indicatorPaint = Paint().apply { strokeWidth = 3 * resources.displayMetrics.density }
    private var selected = 0

    init {
        orientation = HORIZONTAL
        // LinearLayout skips onDraw by default, and without this call the line is never drawn.
        setWillNotDraw(false)
    }

    fun setViewPagers(pager: ViewPager, otherPager: ViewPager?) {
        // A second call rebuilds the tabs, but listeners added to earlier pagers stay registered.
        removeAllViews()
        tabs.clear()
        val adapter = pager.adapter ?: return
        for (position in 0 until adapter.count) {
            val tab = LayoutInflater.from(context).inflate(R.layout.item_header_tab, this, false) as TextView
            // Adapter titles win. With no adapter title and entries [A, B], position 1 shows B,
            // and positions past the last entry get null text.
            tab.text = adapter.getPageTitle(position) ?: titles.getOrNull(position)
            tab.setOnClickListener {
                pager.currentItem = position
                // otherPager follows taps only; its own swipes do not move the tabs.
                otherPager?.currentItem = position
            }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            tabs += tab
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
        // onPageSelected reports only later changes, so the current page has to be marked here.
        select(pager.currentItem)
    }

    fun setSelectedIndicatorColors(vararg colors: Int) {
        // Only the first colour is used, and calling with no colours throws
        // NoSuchElementException.
        indicatorPaint.color = colors.first()
        invalidate()
    }

    private fun select(position: Int) {
        selected = position
        tabs.forEachIndexed { index, tab -> tab.isSelected = index == position }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = tabs.getOrNull(selected) ?: return
        // Placing the line half a stroke above the bottom edge keeps all of it inside the view.
        val y = height - indicatorPaint.strokeWidth / 2
        canvas.drawLine(tab.left.toFloat(), y, tab.right.toFloat(), y, indicatorPaint)
    }
}
