/*
 * Robolectric tests of the survey list and detail screens, checked against the server in Backend.
 * The tests open the list from the home screen's survey tab, or the detail screen straight from
 * its intent. They fill in answers and read back what the server stored, through the app's own API
 * service. openList and openDetail wait until rows exist before any view is read, and lastRow
 * takes the recycler's last child as the send row.
 */
package nl.elmeno.thales.screen.survey

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.screen.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The tall screen qualifier gives each RecyclerView room to lay out all its rows, which the
 * childCount waits and lastRow rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2400dp")
class SurveysTest {

    /**
     * Takes the service container from the running Robolectric application, so tests use the same
     * API client as the screens.
     */
    private val services get() = (RuntimeEnvironment.getApplication() as Application).services

    private fun openList(controller: ActivityController<HomeActivity> = Robolectric.buildActivity(HomeActivity::class.java).setup()): RecyclerView {
        val home = controller.get()
        home.findViewById<View>(R.id.nav_survey).performClick()
        // Two children means the header for the newest survey plus one row for the other. The ?.
        // covers the moment before the survey tab has put its list in place.
        Wait.until { home.findViewById<RecyclerView>(R.id.survey_recycler)?.childCount == 2 }
        return home.findViewById(R.id.survey_recycler)
    }

    private fun openDetail(intent: Intent): SurveyDetailActivity {
        val detail = Robolectric.buildActivity(SurveyDetailActivity::class.java, intent).setup().get()
        // Rows can arrive after setup returns, so nothing is read before the recycler has
        // children.
        Wait.until { detail.findViewById<RecyclerView>(R.id.recycler).childCount > 0 }
        return detail
    }

    /** The last row: the send button while the survey can be edited. */
    private fun SurveyDetailActivity.lastRow() = findViewById<RecyclerView>(R.id.recycler).let { it.getChildAt(it.childCount - 1) as TextView }

    private fun SurveyDetailActivity.choose(option: Int) = findViewById<ViewGroup>(R.id.poll_container).getChildAt(option).performClick()

    /**
     * Fetches the surveys with the app's current token and picks one by id. The server's survey
     * method fills each question's myAnswer and the anonymity from what that token's device sent.
     */
    private fun serverSurvey(id: Int) = services.apiService.getSurveys().blockingFirst().first { it.id == id }

    @Test
    fun listShowsTheNewestSurveyAsHeader() {
        logIn("carla.bakker@example.com")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val list = openList(home)
        val header = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Canteen survey", header.findViewById<TextView>(R.id.news_header_title).text)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Workplace survey", row.findViewById<TextView>(R.id.news_list_item_title).text)

        row.performClick()
        // Tapping the row passes the survey id 301 as the SURVEY_ID extra; 0 is only the fallback
        // for a missing extra.
        assertEquals(301, shadowOf(list.context as Activity).nextStartedActivity.getIntExtra(SurveyDetailActivity.SURVEY_ID, 0))
        // Back from the survey, the list keeps its one spacing.
        home.pause().resume()
        // Pausing and resuming the home screen must not add a second item decoration to the list.
        assertEquals(1, list.itemDecorationCount)
    }

    @Test
    fun answeringEveryQuestionTypeAndSendingReachesTheBackend() {
        logIn("carla.bakker@example.com")
        val list = openList()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(list.context as Activity).nextStartedActivity
        val detail = openDetail(intent)
        // Flips the switch on, so the answers go out as anonymous. The server keeps that only when
        // the survey has allowAnonymous.
        detail.findViewById<View>(R.id.anonymous_switch).performClick()
        detail.findViewById<EditText>(R.id.answer_edit_text).setText("More light")
        // The counter shows the typed length over the 500 cap: "More light" has 10 characters.
        assertEquals("10 / 500", detail.findViewById<TextView>(R.id.answer_counter).text)
        detail.choose(3)
        // Progress 7 is expected to reach the server as "8", one above the seek bar's progress.
        detail.findViewById<SeekBar>(R.id.seekbar).progress = 7
        assertEquals("Send", detail.lastRow().text)
        detail.lastRow().performClick()
        // The screen finishes only after the server accepts the answers, so this wait covers the
        // send.
        Wait.until { detail.isFinishing }

        val sent = serverSurvey(301)
        assertTrue(sent.isAnonymous)
        // Answers come in question order: the text, option index 3 as "3", and progress 7 as "8".
        assertEquals(listOf("More light", "3", "8"), sent.questions.map { it.myAnswer })

        // Sent answers are shown again, read-only and without a send button.
        val again = openDetail(intent)
        assertFalse(again.findViewById<EditText>(R.id.answer_edit_text).isEnabled)
        assertTrue(again.findViewById<CompoundButton>(R.id.anonymous_switch).isChecked)
        // The text is trimmed before comparing, so whitespace around the thank-you text does not
        // matter.
        assertEquals("Thank you for your answers!", again.lastRow().text.toString().trim())
    }

    @Test
    fun sendWaitsForEveryMandatoryAnswerAndIsNotAnonymousUnlessChosen() {
        logIn("carla.bakker@example.com")
        val detail = openDetail(SurveyDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 301))
        val answer = detail.findViewById<EditText>(R.id.answer_edit_text)
        // The field holds at most 500 characters, so typing 501 leaves 500.
        answer.setText("x".repeat(501))
        assertEquals(500, answer.text.length)
        // While a mandatory question is unanswered, the send row has no click listener at all.
        assertFalse(detail.lastRow().hasOnClickListeners())

        // Choosing option 1 completes the mandatory answers. The switch stays off, so the stored
        // answer is not anonymous.
        detail.choose(1)
        detail.lastRow().performClick()
        Wait.until { detail.isFinishing }
        val sent = serverSurvey(301)
        assertFalse(sent.isAnonymous)
        assertEquals("1", sent.questions[1]!!.myAnswer)
    }

    @Test
    fun failedSendShowsADialogAndKeepsTheScreen() {
        logIn("carla.bakker@example.com")
        val detail = openDetail(SurveyDetailActivity.getIntent(RuntimeEnvironment.getApplication(), 302))
        // Stopping the server before the tap makes the send request fail. The screen must then
        // show the error dialog and stay open.
        Backend.stop()
        detail.lastRow().performClick()
        Wait.until { ShadowDialog.getLatestDialog() != null }
        // The dialog reuses the profile edit error text.
        assertEquals(detail.getString(R.string.profile_edit_error), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(detail.isFinishing)
    }
}
