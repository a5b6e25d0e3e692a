/*
 * Shows one news item, picked by the NEWS_ID intent extra, together with its like state, its
 * content blocks, its optional bottom text and its tags. updateNews subscribes to a Flowable of
 * (News, Like) pairs from the news service. Each emission rebinds the header and rebuilds the
 * content and tag views from scratch. If the item is not stored yet, the screen waits for the next
 * change to the full news results and tries once more, then closes if it is still missing. Tapping
 * a tag opens NewsByTagActivity for that tag, and onDestroy disposes the subscription.
 */
package nl.elmeno.thales.screen.home.news

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Pair
import android.view.MenuItem
import android.view.View
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmResults
import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.model.BottomText
import nl.elmeno.thales.common.model.Content
import nl.elmeno.thales.common.model.ContentInfo
import nl.elmeno.thales.common.model.Like
import nl.elmeno.thales.common.model.News
import nl.elmeno.thales.common.model.Tag
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.common.util.ViewUtil
import nl.elmeno.thales.common.view.EnterSharedElementCallback
import nl.elmeno.thales.databinding.ActivityNewsDetailBinding
import nl.elmeno.thales.databinding.NewsContentTagBinding

class NewsDetailActivity : AbstractActivity<ActivityNewsDetailBinding>() {

    /**
     * Null when the news service finds no item for the id; onCreate's updateNews call reassigns
     * it.
     */
    internal var news: Flowable<Pair<News, Like>>? = null
    private var newsDisposable: Disposable? = null
    /**
     * Set from each emission before the subscriber runs, so screenName reflects the last item
     * received.
     */
    private var latestItem: News? = null

    override val screenName: String?
        get() = if (latestItem == null) {
            "NewsDetailActivity"
        } else getString(
            R.string.screen_news_detail,
            latestItem?.category?.title ?: getString(R.string.screen_news_detail_general),
            if (latestItem!!.title != null) latestItem!!.title else "")

    /**
     * Read from the intent on every access; it is -1 when the extra is absent, which onResume
     * checks before tracking a view.
     */
    private val newsId: Int
        get() = intent.getIntExtra(NEWS_ID, -1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateNews(newsId)

        setSupportActionBar(dataBind.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)

        val fadeConfig = Injection.provideFadingToolbarConfiguration()
        fadeConfig?.configure(dataBind)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.sharedElementEnterTransition = NavigationUtil.makeSharedElementEnterTransition(this, R.id.news_header_title, R.string.transition_title)
            setEnterSharedElementCallback(EnterSharedElementCallback(this))
        }

        dataBind.loggedIn = services.settingsService.hasLoggedInUser()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            android.R.id.home -> {
                supportFinishAfterTransition()

                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        if (newsId != -1) services.analyticsService.trackNewsView(newsId) // we only call trackNewsView if the newsId is valid
    }

    /**
     * Retry happens at most once. The first call, with retry true, waits for a change to all news
     * and then calls again with retry false, and a second miss finishes the activity.
     */
    private fun updateNews(newsId: Int, retry: Boolean = true) {
        news = services.newsService.getNewsWithLike(newsId)

        if (news == null) {
            if (retry) {
                // wait until news is added to Realm and retry
                val allNews: RealmResults<News> = services.newsService.getAllNews(true)
                allNews.addChangeListener(object : RealmChangeListener<RealmResults<News>> {
                    override fun onChange(news: RealmResults<News>) {
                        updateNews(newsId, retry = false)
                        // Removing the listener inside its own callback stops later changes from
                        // triggering more retries or more finish calls.
                        allNews.removeChangeListener(this)
                    }
                })
            } else {
                // retried unsuccessfully, exit activity
                finish()
            }
        } else {
            // Emissions are moved to the main thread because the subscriber updates data-bound
            // views.
            newsDisposable = news!!.observeOn(AndroidSchedulers.mainThread())
                .doOnNext({ pair -> latestItem = pair.first })
                .subscribe { pair ->
                    dataBind.like = pair.second
                    dataBind.news = pair.first

                    updateContent(pair.first.content, pair.first.bottomPageText)
                    updateTags(pair.first.tags)
                }
        }
    }

    private fun updateTags(tags: RealmList<Tag>) {
        // Each emission rebuilds the tags, so old chips are cleared first to avoid duplicates.
        dataBind.tagContainer.removeAllViews()

        tags.forEach { tag ->
            val tagBinding = NewsContentTagBinding.inflate(layoutInflater)
            tagBinding.tag = tag
            tagBinding.colored = tag.my
            tagBinding.root.setOnClickListener { startNewsByTagActivity(tag.id) }

            dataBind.tagContainer.addView(tagBinding.root)
        }

        // When the list is empty, the header and the container are both hidden together.
        val visibility = if (dataBind.tagContainer.childCount > 0) View.VISIBLE else View.GONE
        dataBind.tagHeader.root.visibility = visibility
        dataBind.tagContainer.visibility = visibility
    }

    private fun startNewsByTagActivity(tagId: Int) {
        val intent = Intent(this, NewsByTagActivity::class.java)
        intent.putExtra(NewsByTagActivity.KEY_TAG_ID, tagId)
        startActivity(intent)
    }

    private fun updateContent(items: RealmList<Content>, bottomText: BottomText?) {
        val container = dataBind.container
        // The content is rebuilt on every emission, so the previous views are removed first.
        container.removeAllViews()

        // One ContentInfo instance is shared across every content view built in this pass.
        val info = ContentInfo()
        for (content in items) {
            // indexOf returns the first matching position, so two equal content entries would both
            // receive the earlier index.
            val view = ViewUtil.createNewsContentView(this, content, info, items.indexOf(content))

            // ViewUtil may return no view for some content, and those entries are skipped.
            if (view != null) {
                container.addView(view)
            }
        }

        // The bottom text view is added only when the text is non-null and non-empty, and always
        // after all content views.
        if (bottomText != null && bottomText.text != null) {
            val text = bottomText.text
            if (text != null && text.isNotEmpty()) {
                val bottomTextView = ViewUtil.createNewsBottomTextView(container, bottomText.text)
                container.addView(bottomTextView)
            }
        }

    }

    override fun onDestroy() {
        // Copying to a local lets the null check smart-cast; disposing stops emissions from
        // touching bindings after destroy.
        val tempNewsDisposable = newsDisposable
        if (tempNewsDisposable != null && !tempNewsDisposable.isDisposed) {
            tempNewsDisposable.dispose()
        }

        super.onDestroy()
    }

    override val layoutId: Int
        get() = R.layout.activity_news_detail

    companion object {
        const val NEWS_ID = "news id"
    }
}
