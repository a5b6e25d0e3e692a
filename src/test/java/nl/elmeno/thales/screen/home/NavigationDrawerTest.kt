/*
 * Drives the home screen's navigation drawer under Robolectric. It checks which rows show for a
 * logged-out and a logged-in user, which screen or pager page each row opens, and which row is
 * marked selected. The private helpers work on a started HomeActivity. click presses a row, then
 * moves the main looper and the drawer's scroll on, so the closing slide ends before the next
 * assertion. content looks through a ToolbarFragment wrapper to the screen inside it. listeners
 * reads a stored Realm object's private listener list by reflection. Views.logIn is called before
 * start or while the activity runs, depending on the state each test needs at start.
 */
package nl.elmeno.thales.screen.home

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.ViewPager
import backend.Backend
import io.realm.RealmObject
import java.time.Duration
import ma.lib.core.setup.DI
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.fragment.EmergencyCallSheet
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.view.Selectable
import nl.elmeno.thales.screen.event.EventListFragment
import nl.elmeno.thales.screen.login.LoginFragment
import nl.elmeno.thales.screen.profile.MyProfileFragment
import nl.elmeno.thales.screen.search.SearchColleagueFragment
import nl.elmeno.thales.screen.settings.SettingsFragment
import nl.elmeno.thales.screen.survey.SurveyListWithHeaderFragment
import nl.elmeno.thales.screen.vacancy.VacancyListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NavigationDrawerTest {

    /**
     * The Robolectric application, cast to the app's own Application so its services can be
     * reached.
     */
    private val app = RuntimeEnvironment.getApplication() as Application

    /**
     * setup takes the activity through create, start, resume and visible before it is returned.
     * The default intent opens the plain home screen, while activityListIntentOpensEvents passes
     * the app's own activity-list intent.
     */
    private fun start(intent: Intent = Intent(app, HomeActivity::class.java)) =
            Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { Wait.until { true } }

    /** Clicks a drawer row and lets the drawer's slide run to its end. */
    private fun HomeActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // Moves the paused main looper one second ahead, so work the click posted with a delay of
        // up to a second runs now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // DrawerLayout.computeScroll lets the drawer's drag helper continue its settle by the time
        // the looper moved, so the slide the click started reaches its end state.
        findViewById<DrawerLayout>(R.id.drawer_layout).computeScroll()
        Wait.until { true }
    }

    /**
     * True only for View.VISIBLE; INVISIBLE and GONE both count as hidden. Only the view itself is
     * checked, not its parents.
     */
    private fun HomeActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Casts the row to the app's Selectable view, so an id of a view that isn't Selectable fails
     * with a ClassCastException.
     */
    private fun HomeActivity.selected(id: Int) = (findViewById<View>(id) as Selectable).isSelected

    /**
     * Returns the fragment in fragment_container, or the one a ToolbarFragment wraps, so
     * assertions can name the screen class directly. The result is null when the container is
     * empty.
     */
    private fun HomeActivity.content() = supportFragmentManager.findFragmentById(R.id.fragment_container)
            .let { (it as? ToolbarFragment)?.fragment ?: it }

    /** How many change listeners the Realm stand-in holds for a stored object. */
    private fun listeners(model: RealmObject): Int {
        // Reads RealmObject's private realmWatch field by reflection; if that field is missing,
        // getDeclaredField throws NoSuchFieldException.
        val watch = RealmObject::class.java.getDeclaredField("realmWatch").apply { isAccessible = true }.get(model)
        // The listeners field is looked up on the watch's runtime class, so it must be declared on
        // that class itself, not inherited from a parent.
        return (watch.javaClass.getDeclaredField("listeners").apply { isAccessible = true }.get(watch) as List<*>).size
    }

    @Test
    fun drawerShowsEntriesByLoginStateAndOpensTheirScreens() {
        // Started logged out: the first loop needs every public row visible, and the second needs
        // the member-only rows and the profile header hidden.
        val activity = start()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        for (id in listOf(R.id.nav_news, R.id.nav_my_news, R.id.nav_vacancies, R.id.nav_setting, R.id.nav_login,
                R.id.nav_social_media, R.id.nav_browser_icon_button, R.id.nav_mail_redaction)) assertTrue(activity.shown(id))
        for (id in listOf(R.id.profile_header, R.id.nav_event, R.id.nav_search, R.id.nav_survey, R.id.nav_emergency_phone)) {
            assertFalse(activity.shown(id))
        }
        // News is the starting row and is selected before any click.
        assertTrue(activity.selected(R.id.nav_news))

        // Opened without animation, so the drawer is open at once and the close after the click is
        // the only slide click has to finish.
        drawer.openDrawer(GravityCompat.START, false)
        activity.click(R.id.nav_my_news)
        // My news is the pager's second page, index 1, rather than a fragment of its own.
        assertEquals(1, activity.dataBind.root.findViewById<ViewPager>(R.id.pager).currentItem)
        assertTrue(activity.selected(R.id.nav_my_news))
        // A row click also closes the drawer.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        activity.click(R.id.nav_vacancies)
        assertTrue(activity.content() is VacancyListFragment)
        assertTrue(activity.selected(R.id.nav_vacancies))
        // Choosing vacancies unmarks my news, so only one row is selected at a time.
        assertFalse(activity.selected(R.id.nav_my_news))
        activity.click(R.id.nav_setting)
        assertTrue(activity.content() is SettingsFragment)
        activity.click(R.id.nav_login)
        assertTrue(activity.content() is LoginFragment)
        // Back removes the login screen, and the selection follows the screen that returns, which
        // is settings.
        activity.onBackPressed()
        Wait.until { activity.content() is SettingsFragment }
        assertTrue(activity.selected(R.id.nav_setting))
        activity.click(R.id.nav_news)
        // News takes the pager back to index 0.
        assertEquals(0, activity.dataBind.root.findViewById<ViewPager>(R.id.pager).currentItem)
        assertTrue(activity.selected(R.id.nav_news))

        logIn("anna.devries@example.com")
        // Reopened after logging in, because the drawer fills in the profile when it opens.
        drawer.openDrawer(GravityCompat.START, false)
        val header = activity.dataBind.navView.profileHeader
        // Both must hold: the header is shown and its image has been given a background.
        Wait.until { activity.shown(R.id.profile_header) && header.image.background != null }
        assertEquals("Anna de Vries", header.title.text.toString())
        assertFalse(activity.shown(R.id.nav_login))
        // Each member-only row, the header included, must show and open its own screen class.
        // isInstance checks against the KClass held in each pair.
        for ((id, screen) in listOf(R.id.nav_search to SearchColleagueFragment::class, R.id.nav_event to EventListFragment::class,
                R.id.profile_header to MyProfileFragment::class, R.id.nav_survey to SurveyListWithHeaderFragment::class)) {
            assertTrue(activity.shown(id))
            activity.click(id)
            assertTrue(screen.isInstance(activity.content()))
        }
        // The emergency row opens an EmergencyCallSheet, found by the tag Sheet rather than in the
        // content container.
        activity.click(R.id.nav_emergency_phone)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("Sheet") is EmergencyCallSheet)
    }

    @Test
    fun profileChangesKeepOneListenerOnTheDrawersProfile() {
        // Logged in before start, so the activity begins with my profile already stored.
        logIn("anna.devries@example.com")
        val activity = start()
        val profiles = app.services.profileService
        // Three saves in a row: if each change added a listener instead of replacing it, the count
        // would reach three or more.
        for (bio in listOf("One", "Two", "Three")) {
            // The app stores an edited profile so; the store posts the change to the listeners.
            profiles.saveProfile(listOf(profiles.getNonRealmProfile().apply { this.bio = bio }))
            Wait.until { true }
        }
        assertEquals(1, listeners(profiles.getMyProfile()!!))
    }

    @Test
    fun activityListIntentOpensEvents() {
        logIn("anna.devries@example.com")
        // The intent from getIntentForActivityList makes the activity open events first and mark
        // that row, with no drawer click.
        val activity = start(HomeActivity.getIntentForActivityList(app))
        assertTrue(activity.content() is EventListFragment)
        assertTrue(activity.selected(R.id.nav_event))
    }

    @Test
    fun externalLinksStartIntentsWithTheAddressesFromResources() {
        val activity = start()
        val social = activity.findViewById<View>(R.id.nav_social_icon_container)
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.openDrawer(GravityCompat.START, false)
        // The first click unfolds the social icon row and, unlike screen rows, leaves the drawer
        // open; the second click folds it to GONE.
        activity.click(R.id.nav_social_media)
        assertEquals(View.VISIBLE, social.visibility)
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.click(R.id.nav_social_media)
        assertEquals(View.GONE, social.visibility)

        // Each link row starts one activity. nextStartedActivity hands them back in order, so
        // started[i] belongs to the i-th id.
        val started = mutableListOf<Intent>()
        for (id in listOf(R.id.nav_facebook_icon_button, R.id.nav_linkedin_icon_button, R.id.nav_twitter_icon_button,
                R.id.nav_browser_icon_button, R.id.nav_mail_redaction)) {
            activity.click(id)
            started += shadowOf(activity).nextStartedActivity
        }
        assertEquals(listOf("https://www.facebook.com/example", "https://www.example.com/linkedin", "https://twitter.com/example",
                "https://www.example.com/", "mailto:info@example.com"), started.map { it.dataString })
        // The mail row, started[4], is a SENDTO intent that also carries a CC list.
        assertEquals(Intent.ACTION_SENDTO, started[4].action)
        assertEquals(listOf("editors@example.com"), started[4].getStringArrayExtra(Intent.EXTRA_CC)!!.toList())
    }

    @Test
    fun wrongClockShowsTheDateWarningOnceAndRefreshesTheTokenAfterDateSettings() {
        // The device registered at start; its next registration meets a server clock an hour ahead.
        val tokenStore = DI.injector.tokenStore
        // The token saved before the clock moves, kept to compare against once the time is right
        // again.
        val first = tokenStore.token.blockingFirst()
        Backend.setClockOffset(3600)
        tokenStore.refresh()
        // The refresh against the shifted clock sets dateTimeError to true. The activity is built
        // only after that, so it sees the error from the start.
        Wait.until { tokenStore.dateTimeError.blockingFirst() }

        // Built by hand to keep the controller, which is needed for pause and resume.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val activity = controller.get()
        Wait.until { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertEquals(app.getString(R.string.error_incorrect_timestamp), shadowOf(dialog).message)
        // If every resume raised the warning again, pause and resume would add a second dialog;
        // exactly one shown dialog means it appears once.
        controller.pause().resume()
        Wait.until { true }
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // The positive button opens the system date settings for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Wait.until { true }
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_DATE_SETTINGS, settings.intent.action)
        // The clock is set right before the result comes back, so the refresh that follows meets
        // matching times.
        Backend.setClockOffset(0)
        // Even a cancelled result from date settings makes the activity refresh the token.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        // The new token lands in the default shared preferences under the key token and differs
        // from the first one.
        Wait.until { PreferenceManager.getDefaultSharedPreferences(app).getString("token", null) != first }
        assertFalse(tokenStore.dateTimeError.blockingFirst())
    }
}
