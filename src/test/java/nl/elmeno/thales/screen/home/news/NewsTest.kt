/*
 * Runs the news screens under Robolectric against Backend. It covers the home list with its header
 * row and pull to refresh, the parallax shift of row images, the detail blocks and visit record,
 * liking, sharing, the news-by-tag list, and when the news are fetched again. loadNews fetches
 * through the app's newsService and waits until loading ends; detail opens NewsDetailActivity for
 * one news id. api and serverLikes read the backend's JSON over HTTP with the stored token, so the
 * app's state can be compared with the server's. The h800dp qualifier gives the screen a fixed
 * height.
 */
package nl.elmeno.thales.screen.home.news

import android.content.Intent
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.google.android.youtube.player.YouTubeThumbnailView
import com.google.gson.JsonParser
import com.twitter.sdk.android.tweetui.TweetView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import ma.lib.core.setup.DI
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.find
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Views.shown
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.service.DefaultServices
import nl.elmeno.thales.common.view.ImageParallaxView
import nl.elmeno.thales.common.view.LikeButton
import nl.elmeno.thales.common.view.viewpagerindicator.CirclePageIndicator
import nl.elmeno.thales.screen.home.HomeActivity
import nl.elmeno.thales.screen.tag.TagActivity
import nl.elmeno.thales.screen.webview.CustomVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** News list, detail, like, share and news by tag, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class NewsTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * The same service the app uses; tests read its news list and loading stream directly.
     */
    private val newsService = app.services.newsService

    @Test
    fun listShowsNewestAsHeaderAndOpensTheTappedNews() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.news_recycler)
        // Two rows: the newest news as the header at index 0, and one list row after it.
        Wait.until { list.childCount == 2 }
        val header = list.getChildAt(0)
        assertEquals("New radar contract signed", header.findViewById<TextView>(R.id.news_header_title).text.toString())
        val category = header.findViewById<TextView>(R.id.news_header_subtext)
        assertEquals("Innovation", category.text.toString())
        // The category label's background is a plain ColorDrawable in the category's colour.
        assertEquals(0xFF1A3F8C.toInt(), (category.background as ColorDrawable).color)
        assertEquals("Facilities", list.getChildAt(1).findViewById<TextView>(R.id.news_list_item_label).text.toString())

        // Each pull to refresh fetches the news again, and its spinner stops when they are in.
        val refresh = home.findViewById<SwipeRefreshLayout>(R.id.refresh)
        // SwipeRefreshLayout keeps its refresh listener in a private field, so it is read by
        // reflection to trigger a refresh without a swipe gesture.
        val onRefresh = SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        // Run twice, so a second refresh must also start a fetch once the first has finished.
        repeat(2) {
            // Starts only when no load is running, so the observer below records only this
            // refresh's loading.
            Wait.until { !newsService.getLoading().blockingFirst() }
            // test() subscribes now and records every loading value from here on.
            val loading = newsService.getLoading().test()
            // Set by hand, as a swipe would set it; the screen clears it when loading ends.
            refresh.isRefreshing = true
            onRefresh.onRefresh()
            Wait.until { !refresh.isRefreshing }
            // A true value anywhere means this refresh started a fetch.
            assertTrue(true in loading.values())
        }

        list.getChildAt(1).performClick()
        val detail = shadowOf(home).nextStartedActivity
        assertEquals(NewsDetailActivity::class.java.name, detail.component!!.className)
        // Tapping the second row opens the detail screen with that row's news id, 103.
        assertEquals(103, detail.getIntExtra(NewsDetailActivity.NEWS_ID, 0))

        // My news is empty while I follow no tags; its button opens my tags.
        home.findViewById<ViewPager>(R.id.pager).currentItem = 1
        // The button is found by its text; isShown requires the view and all its parents to be
        // visible.
        Wait.until { find(home.window.decorView, "Choose tags")?.isShown == true }
        find(home.window.decorView, "Choose tags")!!.performClick()
        assertEquals(TagActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun rowImageShiftDependsOnTheRowsPlaceInTheListNotOnTheListsPlaceOnScreen() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.news_recycler)
        Wait.until { list.childCount == 2 }
        val image = list.getChildAt(1).findViewById<ImageParallaxView>(R.id.news_list_item_image)
        // Picasso hands on its results after a delay, which needs the clock to move.
        Wait.until { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); image.drawable != null }
        // getValues copies the 3x3 image matrix into nine floats, and MTRANS_Y picks the vertical
        // translation.
        fun shift() = FloatArray(9).also { image.imageMatrix.getValues(it) }[Matrix.MTRANS_Y]
        val shift = shift()
        // The list lower on the screen, with its rows.
        list.translationY = 300f
        // doTranslate recomputes the shift after the move. The shift must stay within 0.01 of its
        // earlier value although the list moved 300 px.
        image.doTranslate()
        assertEquals(shift, shift(), 0.01f)
    }

    @Test
    fun detailShowsEveryBlockSkipsUnknownOnesAndRecordsTheVisit() {
        logIn("anna.devries@example.com")
        loadNews()

        val news = detail(101)
        // shown collects the texts on screen. Each expected text is also the assertion message, so
        // a failure names the missing text.
        val texts = shown(news.window.decorView)
        listOf("New radar contract signed", "Innovation", "4 likes", "The navy has ordered six new radar systems.",
            "The radar on its test tower", "What it does", "1", "Tracking", "\u201cThis is a big step for our team.\u201d",
            "Anna de Vries", "Questions? Ask the communications department.", "Radar").forEach { assertTrue(it, it in texts) }
        val blocks = news.findViewById<ViewGroup>(R.id.container)
        // Nine block views: each known block adds one, and unknown blocks add none.
        assertEquals(9, blocks.childCount)
        // Block index 5 holds a YouTube thumbnail, and block index 6 fills with a TweetView once
        // the tweet has loaded.
        assertTrue(blocks.getChildAt(5).findViewById<View>(R.id.youtube) is YouTubeThumbnailView)
        Wait.until { (blocks.getChildAt(6) as ViewGroup).let { it.childCount > 0 && it.getChildAt(0) is TweetView } }
        // Opening news 101 records exactly one visit on the backend, for 101.
        assertEquals(listOf(101), Backend.visits())

        val site = detail(102)
        val slider = site.findViewById<ViewPager>(R.id.viewpager)
        // The slider has three pages and a circle page indicator.
        assertEquals(3, slider.adapter!!.count)
        assertTrue(site.findViewById<View>(R.id.pageindicator) is CirclePageIndicator)
        val siteTexts = shown(site.window.decorView)
        listOf("Coffee with the team", "Monday", "Friday drinks", "The best part is the people.", "Every day something new.",
            "350", "colleagues", "nationalities").forEach { assertTrue(it, it in siteTexts) }
        // The play button starts the app's own video activity.
        site.findViewById<View>(R.id.play_button).performClick()
        val video = shadowOf(site).nextStartedActivity
        assertEquals(CustomVideoActivity::class.java.name, video.component!!.className)

        // News 103 is a poll; its question and its three answers are shown.
        val poll = shown(detail(103).window.decorView)
        listOf("Your favourite dish?", "Pasta", "Curry", "Salad").forEach { assertTrue(it, it in poll) }
    }

    @Test
    fun likeTogglesAtOnceFollowsTheServerAndRevertsOnFailure() {
        loadNews()
        // The stored news object itself, so its likes can be read without reloading.
        val news = newsService.getAllNews()[0]
        val button = detail(101).findViewById<LikeButton>(R.id.likeButton)
        assertEquals("4 likes", button.text.toString())
        // The click raises likes to 5 at once, before the server answers; the label and like state
        // follow.
        button.performClick()
        assertEquals(5, news.likes)
        Wait.until { button.text.toString() == "5 likes" && button.like }
        // serverLikes is read again on each check until the backend agrees.
        Wait.until { serverLikes(101) == 5 }
        button.performClick()
        Wait.until { serverLikes(101) == 4 }

        // With the backend stopped, the click still raises likes to 5 first; the failed call then
        // puts them back to 4 and unlikes the button.
        Backend.stop()
        button.performClick()
        assertEquals(5, news.likes)
        Wait.until { news.likes == 4 }
        Wait.until { button.text.toString() == "4 likes" && !button.like }
    }

    @Test
    fun shareSendsTitleAndAddress() {
        loadNews()
        detail(101).findViewById<View>(R.id.shareButton).performClick()
        // Sharing starts a chooser from the application context, with the send intent as its
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The text is the title, a dash, then the backend base followed by news/101.
        assertEquals("New radar contract signed - ${Backend.base()}news/101", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aTagShowsItsNewsAndOpensOne() {
        loadNews()
        val news = detail(101)
        val tags = news.findViewById<ViewGroup>(R.id.tagContainer)
        (0 until tags.childCount).map { tags.getChildAt(it) }.first { shown(it) == listOf("Innovation") }.performClick()
        val intent = shadowOf(news).nextStartedActivity
        // The tag screen is built from the intent the tap started, so it gets the tag exactly as
        // the app passes it.
        val byTag = Robolectric.buildActivity(NewsByTagActivity::class.java, intent).setup().get()
        val list = byTag.findViewById<RecyclerView>(R.id.tag_recycler)
        Wait.until { list.childCount == 2 }
        assertEquals("Innovation", byTag.findViewById<TextView>(R.id.tag_title).text.toString())
        // Both news with that tag, in this order, the header news first.
        assertEquals(listOf("New radar contract signed", "Vote: the new canteen menu"),
            (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.news_list_item_title).text.toString() })
        list.getChildAt(1).performClick()
        assertEquals(103, shadowOf(byTag).nextStartedActivity.getIntExtra(NewsDetailActivity.NEWS_ID, 0))
    }

    @Test
    fun newsRefreshesWhenHalfAnHourOldOrForced() {
        // The app's start sends the settings, and their answer resets the news time: the news
        // are loaded after that.
        Wait.until { Backend.lastForm("device/setmysettings") != null }
        loadNews()
        val loading = newsService.getLoading()
        // The news are fresh, so getAllNews returns the stored list without a fetch and loading
        // stays false.
        newsService.getAllNews()
        assertFalse(loading.blockingFirst())
        // After a restart the last refresh time is kept too.
        DefaultServices(app).newsService.let {
            it.getAllNews()
            assertFalse(it.getLoading().blockingFirst())
        }
        // 31 × 60 = 1860 seconds back, which is past the half-hour limit, so the next getAllNews
        // must fetch.
        newsService.setLastUpdateTime(System.currentTimeMillis() / 1000 - 31 * 60)
        var states = loading.test()
        newsService.getAllNews()
        Wait.until { !loading.blockingFirst() }
        assertTrue(true in states.values())
        states = loading.test()
        // Passing true fetches even though the news were just refreshed.
        newsService.getAllNews(true)
        Wait.until { !loading.blockingFirst() }
        assertTrue(true in states.values())
    }

    private fun loadNews() {
        // getAllNews returns its list at once and may start a fetch. The same list is checked in
        // the wait, so the wait ends once that list has items and no load runs.
        val news = newsService.getAllNews()
        Wait.until { news.isNotEmpty() && !newsService.getLoading().blockingFirst() }
    }

    /**
     * Starts NewsDetailActivity with the news id as its only extra.
     */
    private fun detail(id: Int) = Robolectric.buildActivity(NewsDetailActivity::class.java,
        Intent(app, NewsDetailActivity::class.java).putExtra(NewsDetailActivity.NEWS_ID, id)).setup().get()

    private fun api(path: String, form: String? = null): String {
        val connection = URL(Backend.base() + path).openConnection() as HttpURLConnection
        // The stored token goes in a request header. Writing a form makes HttpURLConnection send a
        // POST with a url-encoded body.
        connection.setRequestProperty("token", DI.injector.tokenStore.token.blockingFirst())
        if (form != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        // The whole response body, read as UTF-8 text.
        return connection.inputStream.reader().readText()
    }

    /**
     * Fetches all news since timestamp 0 and returns the likes of the given id; first throws if
     * that id is missing.
     */
    private fun serverLikes(id: Int) = JsonParser.parseString(api("news/after?timestamp=0")).asJsonArray
        .map { it.asJsonObject }.first { it["id"].asInt == id }["likes"].asInt

}
