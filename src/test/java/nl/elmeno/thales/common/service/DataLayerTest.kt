/*
 * Tests the device token, news and tag services that the Application wires up, against the local
 * Backend server. Registration, the news refresh and tag saving all run in the background, so each
 * step waits on stored state or on the form the backend received. The news test builds on its own
 * earlier steps: the list read first is checked again after the refresh and after the tag change.
 */
package nl.elmeno.thales.common.service

import backend.Backend
import java.net.URL
import ma.lib.core.setup.BaseInjector
import ma.lib.core.setup.DI
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The data layer as the Application and DefaultServices join it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    /**
     * JUnit creates a new instance for each test, so these fields hold the Application of the
     * running test.
     */
    private val services = app.services

    @Test
    fun deviceRegistersAndKeepsItsToken() {
        val prefs = DI.injector.sharedPreferences
        // The device registers in the background at app start, and the token shows up in the
        // preferences only when that is done.
        Wait.until { prefs.getString("token", null) != null }
        val token = prefs.getString("token", null)
        assertEquals(token, DI.injector.tokenStore.token.blockingFirst())
        assertFalse(DI.injector.tokenStore.dateTimeError.blockingFirst())
        // After a restart the saved token is used at once, with no new registration.
        assertEquals(token, BaseInjector(app).tokenStore.token.blockingFirst())
    }

    @Test
    fun newsRefreshStoresUpdatesRemovesAndFindsFavourites() {
        val newsService = services.newsService
        val news = newsService.getAllNews()
        // The list returned by getAllNews fills in place, so waiting on its size and on the
        // loading flag shows that the first refresh is done.
        Wait.until { news.size == 2 && !newsService.getLoading().blockingFirst() }
        // Newest first; 102 is internal (nobody is logged in) and 104, flagged deleted, is gone.
        assertEquals(listOf(101, 103), news.map { it.id })
        assertNull(newsService.getNewsById(104))

        // Someone likes 101 on the server; a forced refresh brings the changed item.
        URL(Backend.base() + "like/101").openConnection().apply {
            // The device token goes in the header, so the backend takes the like as coming from
            // this device.
            setRequestProperty("token", DI.injector.tokenStore.token.blockingFirst())
        }.getInputStream().close()
        // The true argument forces a refresh even though a recent one already ran.
        newsService.getAllNews(true)
        Wait.until { !newsService.getLoading().blockingFirst() }
        // news[0] is item 101, because the list is newest first, and the value is read from the
        // same list object, which has taken in the change.
        assertEquals(5, news[0].likes)

        // My news: those with one of my tags, also once the server has sent all news again.
        val tagService = services.tagService
        Wait.until { tagService.getTagById(4) != null }
        tagService.saveAsFavorite(tagService.getTagById(4)!!, true)
        tagService.updateTags()
        // Waits until the backend has received the favourite tags before the news is fetched
        // again.
        Wait.until { Backend.lastForm("news/setmytags") != null }
        // Setting the last update time to 0 makes the next fetch bring all news again, not only
        // what changed.
        newsService.setLastUpdateTime(0)
        newsService.getAllNews()
        Wait.until { !newsService.getLoading().blockingFirst() }
        // Only item 103 carries tag 4, so it alone counts as favourite news.
        assertEquals(listOf(103), newsService.getFavoriteNews().map { it.id })
    }
}
