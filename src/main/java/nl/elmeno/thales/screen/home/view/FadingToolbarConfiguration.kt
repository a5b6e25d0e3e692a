package nl.elmeno.thales.screen.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.elmeno.thales.databinding.ActivityEventDetailBinding
import nl.elmeno.thales.databinding.ActivityNewsDetailBinding

/**
 * Fades a toolbar's background in as the content scrolls under it. This flavour provides none
 * (Injection.provideFadingToolbarConfiguration).
 */
class FadingToolbarConfiguration {

    fun configure(binding: ActivityEventDetailBinding) = fadeWithScroll(binding.root, binding.toolbar)

    fun configure(binding: ActivityNewsDetailBinding) = fadeWithScroll(binding.root, binding.toolbar)

    fun configure(recyclerView: RecyclerView, scrim: View) {
        scrim.alpha = 0f
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                scrim.alpha = minOf(1f, recyclerView.computeVerticalScrollOffset().toFloat() / scrim.height.coerceAtLeast(1))
            }
        })
    }

    private fun fadeWithScroll(content: View, toolbar: View) {
        toolbar.background?.alpha = 0
        content.viewTreeObserver.addOnScrollChangedListener {
            toolbar.background?.alpha = minOf(255, content.scrollY)
        }
    }
}
