/*
 * Runs the login flow under Robolectric on a HomeActivity built for each test. It covers entering
 * an address, activation through the link Backend records, the messages for refused addresses, and
 * the renew path after failed checks. logIn opens the login screen from the drawer row, and
 * pollUntil moves the main looper on in three-second steps so the screen's repeated activation
 * checks run. dialogMessage reads and closes the alert now showing.
 */
package nl.elmeno.thales.screen.login

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.Backend
import java.net.URL
import java.util.concurrent.TimeUnit
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.shown
import nl.elmeno.thales.Wait
import nl.elmeno.thales.screen.home.HomeActivity
import nl.elmeno.thales.screen.home.news.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * JUnit creates a new instance of the test class for each test, so each test gets its own
     * freshly started home screen.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /** Opens the login screen from the drawer and logs in with the address. */
    private fun logIn(email: String) {
        home.findViewById<View>(R.id.nav_login).performClick()
        // Waits until the login screen's email field exists before typing into it.
        Wait.until { home.findViewById<View>(R.id.input_email) != null }
        home.findViewById<EditText>(R.id.input_email).setText(email)
        home.findViewById<View>(R.id.login_button).performClick()
    }

    /** Lets the 3 s polls run, until the condition holds. */
    private fun pollUntil(condition: () -> Boolean) =
        Wait.until(30_000) { ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); condition() }

    /** The message of the dialog now showing, which is then closed. */
    private fun dialogMessage(): String {
        Wait.until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        // Dismissed before its message is read, so a later dialogMessage can't pick up this dialog
        // as still showing.
        dialog.dismiss()
        return shadowOf(dialog).message.toString()
    }

    @Test
    fun logsInByEmailAndTheDrawerShowsMe() {
        val news = home.services.newsService
        // Waits until news 101 is in and loading has ended, so the later arrival of 102 comes from
        // the login.
        Wait.until { news.getNewsById(101) != null && !news.getLoading().blockingFirst() }
        logIn("anna.devries@example.com")
        // renew_email appears on the waiting screen after the address is sent, and by then the
        // backend has made the activation link.
        Wait.until { home.findViewById<View>(R.id.renew_email) != null && Backend.lastActivationLink() != null }

        // Reading the link activates the account; the polls then see the activation and the screen
        // returns to news.
        URL(Backend.lastActivationLink()).readText()
        pollUntil { home.supportFragmentManager.fragments.singleOrNull() is NewsFragment }

        // The news is fetched afresh, now with the internal news of a logged-in device.
        Wait.until { news.getNewsById(102) != null }
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer shows the profile stored when it opens, so it is opened until the profile is in.
        Wait.until {
            drawer.closeDrawer(GravityCompat.START, false)
            drawer.openDrawer(GravityCompat.START, false)
            home.findViewById<View>(R.id.nav_login).visibility == View.GONE
        }
        val header = home.findViewById<View>(R.id.profile_header)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.nav_search).visibility)
        // The member row and the header's name show once login has finished.
        assertTrue("Anna de Vries" in shown(header))
    }

    @Test
    fun refusedAddressesShowTheirMessage() {
        logIn("")
        // Four refusals, each with its own message: an empty address, an unknown one, a blocked
        // one, and any address while the backend is down.
        assertEquals(home.getString(R.string.login_empty_fields), dialogMessage())
        home.findViewById<EditText>(R.id.input_email).setText("nobody@example.com")
        home.findViewById<View>(R.id.login_button).performClick()
        assertEquals(home.getString(R.string.login_activation_error), dialogMessage())
        home.findViewById<EditText>(R.id.input_email).setText("eva.smit@example.com")
        home.findViewById<View>(R.id.login_button).performClick()
        assertEquals(home.getString(R.string.activation_blocked_error), dialogMessage())
        // With the backend stopped, sending the last address gets the general unknown_error.
        Backend.stop()
        home.findViewById<View>(R.id.login_button).performClick()
        assertEquals(home.getString(R.string.unknown_error), dialogMessage())
    }

    @Test
    fun asksAfterFortyFailedChecksAndRenewGoesBackToLogin() {
        // This address is never activated, so each check fails. Forty checks at one per 3 s poll
        // take 120 s of looper time before the prompt appears.
        logIn("bram.jansen@example.com")
        Wait.until { home.findViewById<View>(R.id.renew_email) != null }
        pollUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val prompt = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(home.getString(R.string.login_not_active), shadowOf(prompt).message)

        // Confirming the prompt and tapping renew bring the email field back.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        home.findViewById<View>(R.id.renew_email).performClick()
        Wait.until { home.findViewById<View>(R.id.input_email)?.isShown == true }
    }
}
