/*
 * Robolectric tests of the vacancy list in the home screen and of the detail and filter screens it
 * opens. Each test gets a new home activity from the field initialisers, and openVacancies waits
 * until all four vacancies are listed. openFilter and leave are used in pairs: openFilter pauses
 * home and starts the filter screen, and leave closes it and resumes home. After leave, titles
 * shows the filtered list. tap and options find filter options by title, so tests name options
 * rather than positions.
 */
package nl.elmeno.thales.screen.vacancy

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.layOut
import nl.elmeno.thales.Views.shown
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.adapter.AbstractAdapter
import nl.elmeno.thales.common.model.Selection
import nl.elmeno.thales.common.model.Vacancy
import nl.elmeno.thales.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class VacanciesTest {

    /**
     * JUnit makes a new instance of this class per test, so each test builds and sets up its own
     * home activity here.
     */
    private val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
    private val activity = home.get()
    private val list get() = activity.findViewById<RecyclerView>(R.id.recycler_view)
    /**
     * Reads the adapter's items, so titles reflect filtering at once, without a layout pass.
     */
    private val titles get() = (list.adapter as AbstractAdapter<*, *>).items.map { (it as Vacancy).title }

    @Before
    fun openVacancies() {
        activity.findViewById<View>(R.id.nav_vacancies).performClick()
        // list and its adapter can be null until the vacancies tab has put its list in place.
        Wait.until { list?.adapter?.itemCount == 4 }
    }

    @Test
    fun listsSearchesAndOpensVacancies() {
        assertEquals(listOf("Radar software engineer", "Financial controller", "HR intern", "Security officer"), titles)
        val search = activity.findViewById<EditText>(R.id.search_bar)
        // The search matches titles ignoring case and filters straight away, so no wait comes
        // before the assertion.
        search.setText("ENGINEER")
        assertEquals(listOf("Radar software engineer"), titles)
        search.setText("pilot")
        // With no match the empty container shows at once, while its text may arrive later.
        assertTrue(activity.findViewById<View>(R.id.empty_activities_container).isShown)
        Wait.until { shown(activity.window.decorView).contains("No vacancies") }
        // The remove button clears the search: all four vacancies come back and the empty
        // container hides.
        activity.findViewById<View>(R.id.remove_button).performClick()
        assertEquals(4, titles.size)
        assertFalse(activity.findViewById<View>(R.id.empty_activities_container).isShown)

        layOut(list)
        list.getChildAt(1).performClick()
        val detail = Robolectric.buildActivity(VacancyDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // The second vacancy's detail shows its title, date, place, hours, description and the two
        // buttons, in this order. Texts are trimmed before comparing.
        assertEquals(listOf("Financial controller", "4 March 2019", "Delft", "Part-time", "Keep our numbers right.", "Apply", "Share"),
                shown(detail.window.decorView).map { it.trim() })
    }

    @Test
    fun applyAndShareOpenTheApplyAddress() {
        layOut(list)
        list.getChildAt(0).performClick()
        val detail = Robolectric.buildActivity(VacancyDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        button(detail.window.decorView, "Apply").performClick()
        val apply = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, apply.action)
        assertEquals("http://localhost:8642/apply/401", apply.dataString)
        button(detail.window.decorView, "Share").performClick()
        // Share starts a chooser, which carries the send intent in EXTRA_INTENT. Its text is the
        // same apply address the view intent opens.
        val share = shadowOf(detail).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("http://localhost:8642/apply/401", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aChosenFilterNarrowsTheList() {
        val screen = openFilter()
        // The filter screen opens on its department tab.
        assertEquals(listOf("Engineering", "Finance", "Human Resources"), options(screen))
        // Typing in the filter screen's bar narrows its options, and Finance is then tapped by
        // title.
        screen.get().findViewById<EditText>(R.id.search_bar_filter).setText("fin")
        tap(screen.get(), "Finance")
        // The filter screen's title counts the chosen options, one here.
        Wait.until { shown(screen.get().window.decorView).first() == "Filter (1)" }
        leave(screen)
        assertEquals(listOf("Financial controller"), titles)
        // The toolbar filter button then shows the number of chosen options.
        Wait.until { shown(activity.findViewById(R.id.right_button_container)) == listOf("1") }
    }

    @Test
    fun severalOptionsInOneTabAddUp() {
        var screen = openFilter()
        tap(screen.get(), "Engineering")
        tap(screen.get(), "Finance")
        leave(screen)
        // Two options in one tab widen the list: a vacancy matching either one is kept.
        assertEquals(listOf("Radar software engineer", "Financial controller", "Security officer"), titles)

        screen = openFilter()
        // Tapping options that are already chosen unchooses them. Only Internal then stays chosen,
        // and the list holds the two internal vacancies.
        tap(screen.get(), "Engineering")
        tap(screen.get(), "Finance")
        screen.get().findViewById<View>(R.id.search_button_3).performClick()
        assertEquals(listOf("External", "Internal"), options(screen))
        tap(screen.get(), "Internal")
        leave(screen)
        assertEquals(listOf("HR intern", "Security officer"), titles)

        screen = openFilter()
        screen.get().findViewById<View>(R.id.search_button_3).performClick()
        // Internal is still chosen, so adding External covers every vacancy and all four show.
        tap(screen.get(), "External")
        leave(screen)
        assertEquals(4, titles.size)
    }

    @Test
    fun optionsAcrossTabsNarrowTogetherAndClearingShowsAll() {
        var screen = openFilter()
        tap(screen.get(), "Engineering")
        screen.get().findViewById<View>(R.id.search_button_2).performClick()
        tap(screen.get(), "Hengelo")
        Wait.until { shown(screen.get().window.decorView).first() == "Filter (2)" }
        leave(screen)
        // Options in different tabs must all match, so a department and a place together leave one
        // vacancy.
        assertEquals(listOf("Radar software engineer"), titles)

        screen = openFilter()
        tap(screen.get(), "Engineering")
        screen.get().findViewById<View>(R.id.search_button_2).performClick()
        tap(screen.get(), "Hengelo")
        // Tapping both again unchooses them. With nothing chosen, the toolbar shows the plain
        // filter button rather than the larger one.
        leave(screen)
        assertEquals(4, titles.size)
        Wait.until { activity.findViewById<View>(R.id.tag_button).isShown && !activity.findViewById<View>(R.id.larger_tag_button).isShown }
    }

    /** The toolbar button opens the filter screen; the list screen is paused behind it. */
    private fun openFilter(): ActivityController<SelectVacancyCategoriesActivity> {
        activity.findViewById<View>(R.id.right_button_container).performClick()
        home.pause()
        return Robolectric.buildActivity(SelectVacancyCategoriesActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
    }

    private fun leave(screen: ActivityController<SelectVacancyCategoriesActivity>) {
        screen.get().findViewById<View>(R.id.close).performClick()
        // The filter screen is paused, stopped and destroyed before home resumes, so whatever it
        // does while closing is done before the list is read.
        screen.pause().stop().destroy()
        home.resume()
    }

    /**
     * Reads option titles from the adapter's items, so it works without a layout pass.
     */
    private fun options(screen: ActivityController<SelectVacancyCategoriesActivity>) =
            (screen.get().findViewById<RecyclerView>(R.id.recycler_view).adapter as AbstractAdapter<*, *>).items.map { (it as Selection).title }

    private fun tap(screen: SelectVacancyCategoriesActivity, option: String) {
        val rows = screen.findViewById<RecyclerView>(R.id.recycler_view)
        // Rows exist only after layout, and findViewHolderForAdapterPosition needs them.
        layOut(rows)
        val position = (rows.adapter as AbstractAdapter<*, *>).items.indexOfFirst { (it as Selection).title == option }
        // An option missing from the list gives position -1 and no view holder, so the !! fails
        // the test.
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * single() fails the test unless exactly one view under root shows that text.
     */
    private fun button(root: View, text: String): View =
            ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()
}
