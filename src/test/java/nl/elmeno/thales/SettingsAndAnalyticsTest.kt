/*
 * Drives the settings screen of HomeActivity under Robolectric and checks which values reach the
 * backend's device/setmysettings form, and that opening a news detail is recorded as a visit.
 * openSettings builds the home activity, clicks the settings navigation item and waits until a
 * list backed by a PreferenceGroupAdapter appears in the window. preferenceList finds that list by
 * walking the view tree, and setting reads one field of the last form the backend received. Every
 * check waits with Wait.until, because the app posts its work back to the main looper, and
 * Robolectric runs that looper only when asked.
 */
package nl.elmeno.thales

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceGroupAdapter
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import java.util.Locale
import nl.elmeno.thales.Views.find
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Views.tap
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.screen.home.HomeActivity
import nl.elmeno.thales.screen.home.news.NewsDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The settings screen and analytics (on a tall screen that shows every row). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SettingsAndAnalyticsTest {

    /**
     * A getter, so every access reads the services of the Application that Robolectric created for
     * the running test, not an instance captured earlier.
     */
    private val services get() = (RuntimeEnvironment.getApplication() as Application).services

    /**
     * Depth-first search in child order: the first RecyclerView whose adapter is a
     * PreferenceGroupAdapter wins, and it is null when no such view is under root.
     */
    private fun preferenceList(root: View): RecyclerView? = when {
        root is RecyclerView && root.adapter is PreferenceGroupAdapter -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { preferenceList(root.getChildAt(it)) }
        else -> null
    }

    private fun openSettings(): ActivityController<HomeActivity> {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.nav_setting).performClick()
        // The settings fragment is attached through the main looper, so the list does not exist
        // yet right after the click.
        Wait.until { preferenceList(controller.get().window.decorView) != null }
        return controller
    }

    /**
     * Null until a form has been posted to that path, or when the last form lacks the field; the
     * values are the strings the app sent, such as "0" or "1".
     */
    private fun setting(field: String) = Backend.lastForm("device/setmysettings")?.get(field)

    @Test
    fun switchChangeReachesTheBackend() {
        logIn("anna.devries@example.com")
        val list = preferenceList(openSettings().get().window.decorView)!!
        // Logged in, the Events switch starts on, so one tap turns it off: only pushActivities
        // becomes "0", while the other two switches stay "1" and the language stays "en".
        tap(list, "Events")
        Wait.until { setting("fields[pushActivities]") == "0" }
        assertEquals("1", setting("fields[pushFavoriteNews]"))
        assertEquals("1", setting("fields[pushSurveys]"))
        assertEquals("en", setting("fields[language]"))
    }

    @Test
    fun languageChangeRefetchesNewsAndAppliesTheLocale() {
        val controller = openSettings()
        Wait.until { services.newsService.getAllNews().isNotEmpty() }
        val stored = services.newsService.getAllNews().first()
        val screen = controller.get()
        // The list is looked up again from the current activity rather than kept in a variable.
        tap(preferenceList(controller.get().window.decorView)!!, "Language")
        Wait.until { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Item 1 of the language dialog is the choice that the next lines expect to be sent as
        // "nl".
        shadowOf(dialog.listView).performItemClick(1)
        Wait.until { setting("fields[language]") == "nl" }
        assertEquals("nl", Locale.getDefault().language)
        assertEquals("nl", controller.get().resources.configuration.locales[0].language)
        // The news object read before the change is no longer valid, which shows that the stored
        // news were dropped when the language changed.
        assertFalse(stored.isValid)
        // Applying the locale recreates the activity, so the controller now holds a different
        // instance than the one saved before.
        assertNotSame(screen, controller.get())
        // The recreated settings screen names the chosen language in Dutch.
        Wait.until { preferenceList(controller.get().window.decorView)?.let { find(it, "Nederlands") } != null }

        controller.get().findViewById<View>(R.id.nav_news).performClick()
        Wait.until { find(controller.get().window.decorView, "New radar contract signed") != null }

        // After a restart, in the device's language again, a new screen formats dates in Dutch.
        RuntimeEnvironment.setQualifiers("+en")
        // A new activity, built after the qualifiers were set back to English, still formats dates
        // in Dutch, so the language chosen in the app outlasts the device's setting.
        val restarted = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        Wait.until { find(restarted.window.decorView, "5 mrt. 2019") != null }
    }

    @Test
    fun loggedOutSettingsOfferOnlyLanguageAndNews() {
        // No logIn here, so the Events and Surveys rows are absent.
        val list = preferenceList(openSettings().get().window.decorView)!!
        assertNull(find(list, "Events"))
        assertNull(find(list, "Surveys"))
        tap(list, "News")
        // Logged out, activities and surveys are sent as "0" as well, so turning News off sends
        // all three switches as "0".
        Wait.until { setting("fields[pushFavoriteNews]") == "0" }
        assertEquals("0", setting("fields[pushActivities]"))
        assertEquals("0", setting("fields[pushSurveys]"))
    }

    @Test
    fun newsDetailViewReachesTheBackend() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tap(home.findViewById(R.id.news_recycler), "New radar contract signed")
        // Under Robolectric the tap only records the intent; the detail activity runs only when it
        // is built from that intent.
        Robolectric.buildActivity(NewsDetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // Exactly one visit, for news item 101.
        Wait.until { Backend.visits() == listOf(101) }
    }
}
