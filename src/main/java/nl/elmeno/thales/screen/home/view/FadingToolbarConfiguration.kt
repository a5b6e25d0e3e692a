/*
 * Offers configure entry points for the event detail binding, the news detail binding and a
 * recycler with a scrim. All of them return at once without touching what they are given.
 */
package nl.elmeno.thales.screen.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nl.elmeno.thales.databinding.ActivityEventDetailBinding
import nl.elmeno.thales.databinding.ActivityNewsDetailBinding

/**
 * Fades a toolbar in as the content scrolls under it. This flavour provides none
 * (Injection.provideFadingToolbarConfiguration returns null), so the bodies stay empty.
 */
class FadingToolbarConfiguration {

    fun configure(binding: ActivityEventDetailBinding) {}

    fun configure(binding: ActivityNewsDetailBinding) {}

    fun configure(recyclerView: RecyclerView, scrim: View) {}
}
