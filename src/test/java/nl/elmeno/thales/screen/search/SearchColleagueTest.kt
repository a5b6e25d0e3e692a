/*
 * Robolectric tests of the colleague search in the home screen's search tab. Each test starts
 * logged in with the tab open. It then types into the search bar or picks a tab and an option, and
 * waits for the result list, the option list or the empty state to match. The view helpers are
 * getters, so every read finds the views again after a tab switch. names reads the adapter's items
 * as Profiles rather than laid-out rows, so it needs no layout pass.
 */
package nl.elmeno.thales.screen.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.layOut
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Views.shown
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.adapter.AbstractAdapter
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.screen.home.HomeActivity
import nl.elmeno.thales.screen.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchColleagueTest {

    private lateinit var activity: HomeActivity
    private val bar get() = activity.findViewById<EditText>(R.id.search_bar_filter)
    private val results get() = activity.findViewById<RecyclerView>(R.id.recycler_view)
    private val names get() = (results.adapter as AbstractAdapter<*, *>).items.map { (it as Profile).fullName }
    private val options get() = shown(activity.findViewById(R.id.option_container))

    @Before
    fun logInAndOpenSearch() {
        logIn("bram.jansen@example.com")
        // setup() takes the home activity through create, start and resume, so it is on screen
        // before the search tab is clicked.
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_search).performClick()
        // Waits until the search tab's filter view exists, so no test reads its bar or buttons
        // before they are there.
        Wait.until { activity.findViewById<View>(R.id.search_filter) != null }
    }

    @Test
    fun searchesByNameAndOpensAColleague() {
        // A name search keeps every colleague whose full name holds the text, ignoring case. Here
        // "an" gives three names, in the order the server lists them.
        bar.setText("an")
        Wait.until { names.isNotEmpty() }
        assertEquals(listOf("Anna de Vries", "Bram Jansen", "Daan Visser"), names)
        // The list has no child rows until it is laid out, so layOut comes before getChildAt. The
        // row's texts can still arrive later, hence the wait.
        val row = results.also { layOut(it) }.getChildAt(0)
        Wait.until { shown(row).containsAll(listOf("Anna de Vries", "Radar engineer")) }
        row.performClick()
        val profile = shadowOf(activity).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        // The first result is the colleague with id 1, passed to the profile screen as the
        // profileId extra; 0 is only the fallback for a missing extra.
        assertEquals(1, profile.getIntExtra("profileId", 0))
    }

    @Test
    fun tagSearchesListTheTagsThenTheirColleagues() {
        activity.findViewById<View>(R.id.search_button_1).performClick()
        Wait.until { options == listOf("Communications", "Engineering", "Finance", "Human Resources") }
        bar.setText("fin")
        Wait.until { options == listOf("Finance") }
        activity.findViewById<ViewGroup>(R.id.option_container).getChildAt(0).performClick()
        Wait.until { names == listOf("Bram Jansen") }

        activity.findViewById<View>(R.id.search_button_3).performClick()
        Wait.until { options == listOf("Chess", "Photography", "Running", "Sailing") }
        // The second tag tab lists its own options, and picking its second option replaces the
        // earlier department's results.
        activity.findViewById<ViewGroup>(R.id.option_container).getChildAt(1).performClick()
        Wait.until { names == listOf("Carla Bakker", "Eva Smit") }
    }

    @Test
    fun nameSearchesLeftByTheButtonsDoNotOverwriteTagResults() {
        activity.findViewById<View>(R.id.search_button_1).performClick()
        Wait.until { options == listOf("Communications", "Engineering", "Finance", "Human Resources") }
        // Each tap on the name button searches the empty bar; so does leaving the name tab.
        for (button in listOf(R.id.search_button_0, R.id.search_button_0, R.id.search_button_1)) activity.findViewById<View>(button).performClick()
        // Index 2 of the department options is the same department picked in the tag test, so the
        // single colleague found there is expected.
        activity.findViewById<ViewGroup>(R.id.option_container).getChildAt(2).performClick()
        Wait.until { names == listOf("Bram Jansen") }
        // A name search started now answers after those started before it.
        var answered = false
        // Once this extra search has answered, the earlier empty-bar name searches have answered
        // too. The names still holding the tag result then show they did not replace it.
        activity.services.profileService.searchByName("", 400).subscribe { answered = true }
        Wait.until { answered }
        assertEquals(listOf("Bram Jansen"), names)
    }

    @Test
    fun nothingFoundShowsTheEmptyState() {
        // No colleague's name holds "xyz", so the list stays empty and the colleague empty view
        // quotes the typed text.
        bar.setText("xyz")
        Wait.until { activity.findViewById<View>(R.id.empty_search_colleague).isShown }
        assertEquals(listOf("Nothing found for \"xyz\""), shown(activity.findViewById(R.id.empty_search_colleague)))
        assertEquals(0, names.size)

        activity.findViewById<View>(R.id.search_button_2).performClick()
        bar.setText("zzz")
        // On a tag tab the no-match message shows inside the option list instead, and the
        // colleague empty view must stay hidden.
        Wait.until { options == listOf("Nothing found for \"zzz\"") }
        assertFalse(activity.findViewById<View>(R.id.empty_search_colleague).isShown)
    }
}
