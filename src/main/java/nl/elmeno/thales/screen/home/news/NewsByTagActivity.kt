/*
 * Shows a list of news items that carry one tag, where the tag id comes from the launching intent
 * under KEY_TAG_ID. onCreate looks up the tag for the toolbar title and the screen name, loads
 * that tag's news through the news service, and binds them to a vertically scrolling RecyclerView.
 * Tapping an item opens the news detail screen, with the item's root view passed as the transition
 * source.
 */
package nl.elmeno.thales.screen.home.news

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.model.Tag
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.databinding.ActivityNewsByTagBinding

class NewsByTagActivity : AbstractActivity<ActivityNewsByTagBinding>() {

    internal var tag: Tag? = null
    private var tagId: Int = 0

    override val screenName: String?
        get() = getString(R.string.screen_news_by_tag, tag?.title ?: "?")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent or missing extra both give 0, and that id is still passed to the tag
        // and news lookups below.
        tagId = intent?.getIntExtra(KEY_TAG_ID, 0) ?: 0

        setSupportActionBar(dataBind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        // The lookup may return null; the bound title is then null and screenName falls back to
        // "?".
        tag = services.tagService.getTagById(tagId)
        dataBind.title = tag?.title

        val newsForTagId = services.newsService.getNewsForTagId(tagId)
        val adapter = Injection.provideNewsAdapter(this, newsForTagId, true, false)
        // The item's root view is handed to NavigationUtil so the detail screen can animate from
        // it.
        adapter.onItemClickListener = { item, binding, _ -> NavigationUtil.showNewsDetail(this, item, binding.root, false) }
        dataBind.tagRecycler.adapter = adapter
        dataBind.tagRecycler.layoutManager = LinearLayoutManager(this)

        // Injection may supply no decorator, and in that case the list gets no extra spacing.
        val decorator = Injection.provideNewsListSpacingDecorator(this, R.dimen.news_item_spacing)
        if (decorator != null) {
            dataBind.tagRecycler.addItemDecoration(decorator)
        }
    }

    companion object {
        const val KEY_TAG_ID = "UseThisTagID"
    }

    override val layoutId: Int
        get() = R.layout.activity_news_by_tag
}
