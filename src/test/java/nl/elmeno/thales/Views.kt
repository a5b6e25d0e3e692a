/*
 * Test helpers that read the screen as a user does. find walks the view tree depth-first for a
 * TextView with an exact text, tap builds on it to click the enclosing row, and shown gathers the
 * texts that are visible. layOut forces a fixed-size layout so a list binds its rows. logIn drives
 * the login through the app's own services and the backend, and waits until the profile is stored.
 */
package nl.elmeno.thales

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import java.net.URL
import nl.elmeno.thales.common.Application
import org.robolectric.RuntimeEnvironment

/** Looking at the screen as a user does: what it shows, tapping what shows a text, laying a list out; and logging in. */
object Views {

    /** The first text view under root showing exactly this text. */
    fun find(root: View, text: String): View? = when {
        // The whole text must match after toString, so a partial or differently cased text gives
        // null.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the list row (or other clickable view) that shows this text, once it shows. */
    fun tap(root: View, text: String) {
        Wait.until { find(root, text) != null }
        var row = find(root, text)!!
        // Climbs from the text view to the view directly inside the RecyclerView (the row), or to
        // the first ancestor that has a click listener, whichever comes first.
        while (row.parent !is RecyclerView && !row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
    }

    /** The texts of the views shown, in order, trimmed, blank ones left out. */
    fun shown(view: View): List<String> = when {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree adds
        // nothing.
        !view.isShown -> emptyList()
        // A text that is blank after trimming drops out of the list.
        view is TextView -> listOf(view.text.toString().trim()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays a list out at 1000 × 2000 px, so that it binds its rows. */
    fun layOut(view: View) {
        // EXACTLY specs impose 1000 × 2000 px whatever the view's layout parameters ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 2000)
    }

    /** Logs the device in as the app does: register the address, open the mailed link, fetch the profile. */
    fun logIn(email: String) {
        val services = (RuntimeEnvironment.getApplication() as Application).services
        services.apiService.loginEmployee(email).blockingFirst()
        // Reading the activation link the backend recorded performs the GET that activates the
        // login; the body is not used.
        URL(Backend.lastActivationLink()).readText()
        services.profileService.fetchProfile()
        // fetchProfile returns before the profile is stored, hence the wait.
        Wait.until { services.profileService.getMyProfile() != null }
    }
}
