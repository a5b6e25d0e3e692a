/*
 * Lists all tags from the tag service, and tapping a row flips that tag's favorite state; the
 * screen slides in and out from the bottom. A tap saves the flipped value and redraws that row at
 * once, but it only records that something changed. updateTags runs in onPause, once per pause
 * rather than once per tap.
 */
package nl.elmeno.thales.screen.tag

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.databinding.ActivityTagBinding

class TagActivity : AbstractActivity<ActivityTagBinding>() {
    override val screenName: String?
        get() = getString(R.string.screen_tag)
    /**
     * Set by any tap and never cleared, so every later pause also calls updateTags.
     */
    private var dataChanged = false

    override val layoutId: Int
        get() = R.layout.activity_tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.hold, R.anim.slide_out_bottom)
        dataBind.setTitle(getString(R.string.tag_view_title))
        setSupportActionBar(dataBind.toolbar)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        val results = services.tagService.allTags
        val adapter = TagAdapter(results)
        dataBind.recyclerView.adapter = adapter
        dataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        dataBind.close.setOnClickListener {
            finish()
            // Runs after finish so that this slide-out replaces the default exit animation;
            // onBackPressed does the same.
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)
        }
        dataBind.recyclerView.addItemDecoration(TagDecorator(this, R.drawable.default_seperator))
        // Toggle the favorite state of the clicked tag
        adapter.onItemClickListener = { item, _, position ->
            dataChanged = true
            services.tagService.saveAsFavorite(item, !item.my)
            adapter.notifyItemChanged(position)
        }

    }

    override fun onPause() {
        super.onPause()
        if (dataChanged)
            services.tagService.updateTags()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.hold)
    }
}
