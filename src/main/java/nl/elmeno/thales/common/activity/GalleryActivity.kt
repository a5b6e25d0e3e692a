/*
 * Shows one image, loading the address passed under the URL intent extra into the bound image view
 * with Picasso.
 */
package nl.elmeno.thales.common.activity

import android.os.Bundle
import com.squareup.picasso.Picasso
import nl.elmeno.thales.R
import nl.elmeno.thales.databinding.ActivityGalleryBinding

class GalleryActivity : AbstractActivity<ActivityGalleryBinding>() {

    companion object {
        /**
         * Intent extra key under which launchers put the image address.
         */
        const val URL = "url"
    }

    override val layoutId: Int get() {
        return R.layout.activity_gallery
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent.getStringExtra(URL)
        val imageView = dataBind.imageView
        Picasso
                .with(imageView.context)
                .load(url).into(dataBind.imageView)
    }
}
