/*
 * Pager adapter over image blocks. Each page is a cropped ImageView filled through
 * BindingAdapters, and that view also serves as the page key.
 */
package nl.elmeno.thales.common.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import nl.elmeno.thales.common.model.Content
import nl.elmeno.thales.common.util.BindingAdapters

/**
 * A page per image of an image slider; a tap opens the image in the gallery.
 */
class ImagePagerAdapter(private val images: List<Content>) : PagerAdapter() {

    override fun getCount() = images.size

    /**
     * instantiateItem returns the view as its key, so a page is matched by identity.
     */
    override fun isViewFromObject(view: View, item: Any) = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ImageView(container.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        BindingAdapters.load(image, images[position].imageUrl)
        BindingAdapters.show(image, images[position].imageUrl)
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // The key is the view that instantiateItem added.
        container.removeView(item as View)
    }
}
