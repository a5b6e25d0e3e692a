/*
 * Makes a view's opacity follow how far an AppBarLayout has collapsed, starting fully transparent.
 */
package nl.elmeno.thales.screen.home.view

import android.view.View
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Fades the title in as the app bar collapses.
 */
class FadeTitleToolbarConfiguration {

    fun configure(appBarLayout: AppBarLayout, titleView: View) {
        titleView.alpha = 0f
        // Offset runs from 0 to -totalScrollRange, so a range of 200 and an offset of -50 give
        // alpha 0.25. A range of 0 shows the title fully and avoids dividing by zero.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            titleView.alpha = if (appBar.totalScrollRange == 0) 1f else abs(offset).toFloat() / appBar.totalScrollRange
        })
    }
}
