/*
 * Tests the event list and the event detail screen against the backend for users who are logged
 * in. openEventList opens the events page and waits for three items, openDetail builds the detail
 * screen and waits until its event is loaded, and serverEvent reads the backend's own view of an
 * event through the API. The status changes made on the detail screen are checked on the screen,
 * on the server and in the list, which follows the stored events. The last test checks DateUtil's
 * date and time text for each kind of period.
 */
package nl.elmeno.thales.screen.event

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import java.util.GregorianCalendar
import ma.lib.core.setup.DI
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.service.dataservice.Database
import nl.elmeno.thales.common.util.DateUtil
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class EventsTest {

    /**
     * A getter, so every access reads the services of the running test's Application.
     */
    private val services get() = (RuntimeEnvironment.getApplication() as Application).services

    private fun openEventList(): RecyclerView {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.nav_event).performClick()
        // For this user the backend returns three events, so a count of three means that the list
        // has its data.
        Wait.until { home.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount == 3 }
        return home.findViewById(R.id.recycler_view)
    }

    private fun openDetail(intent: Intent): EventDetailActivity {
        val detail = Robolectric.buildActivity(EventDetailActivity::class.java, intent).setup().get()
        // The event is read in the background, so it is null right after setup.
        Wait.until { detail.event != null }
        return detail
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Asks the backend through the API, so the check does not rest on the app's local store.
     */
    private fun serverEvent(id: Int) = services.apiService.getAllEvents().blockingFirst().first { it.id == id }

    @Test
    fun listGroupsEventsByStatusThenDate() {
        logIn("anna.devries@example.com")
        val list = openEventList()
        // The tall h2000dp screen lets all three rows be laid out at once.
        Wait.until { list.childCount == 3 }
        val rows = (0 until 3).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(listOf("Tech talk: radar", "Sailing trip", "Family day"), rows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // Each row is as wide as the list, less the spacing beside it.
        val layout = list.layoutManager!!
        // Each row's width equals the list's width less the left and right decoration widths of
        // that row.
        rows.forEach { assertEquals(list.width - layout.getLeftDecorationWidth(it) - layout.getRightDecorationWidth(it), it.width) }
        val headers = rows.map { it.findViewById<View>(R.id.header_event_item) }
        // A header shows on the first row of each status group: rows 0 and 1 share a group, and
        // row 2 starts the next one.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE), headers.map { it.visibility })
        assertEquals("Not answered yet", ((headers[0] as ViewGroup).getChildAt(0) as TextView).text)
        assertEquals("Signed up", ((headers[2] as ViewGroup).getChildAt(0) as TextView).text)

        rows[0].performClick()
        // The first row opens event 202.
        assertEquals(202, shadowOf(list.context as Activity).nextStartedActivity.getIntExtra(EventDetailActivity.EVENT_ID, -1))
    }

    @Test
    fun eventsStoredWhileTheListIsPausedShowWhenItResumes() {
        logIn("anna.devries@example.com")
        val events = services.apiService.getAllEvents().blockingFirst()
        // With the backend stopped the list gets no events and shows its empty view.
        Backend.stop()
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.nav_event).performClick()
        Wait.until { controller.get().findViewById<View>(R.id.empty_activities)?.isShown == true }
        val empty = controller.get().findViewById<View>(R.id.empty_activities)

        controller.pause()
        // Writes the events into the store directly, while the list is paused.
        Database(DI.injector.sharedPreferences).updateData(events)
        // Runs every posted task, so any listener that was active would have run by now.
        shadowOf(Looper.getMainLooper()).idle()
        // The list's listener doesn't run while it is paused, and runs when it resumes.
        assertTrue(empty.isShown)
        controller.resume()
        Wait.until { !empty.isShown }
    }

    @Test
    fun signUpAndDeclineChangeStatusAndPlaces() {
        logIn("carla.bakker@example.com")
        val list = openEventList()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = openDetail(shadowOf(list.context as Activity).nextStartedActivity)
        assertEquals("Delft, room 2.14", detail.text(R.id.event_location_name))
        assertEquals("An hour on how our radars work.", detail.text(R.id.event_description).trim())
        // The places count goes from 19 to 18 after signing up and back to 19 after declining.
        assertEquals("19 places available", detail.text(R.id.event_button_availability))
        assertFalse(detail.findViewById<View>(R.id.event_button_decline).isEnabled)
        detail.dataBind.eventSharedBody.eventOrganiser.root.performClick()
        // The organiser opens profile 1, and the first participant opens profile 2.
        assertEquals(1, shadowOf(detail).nextStartedActivity.getIntExtra("profileId", -1))
        detail.findViewById<RecyclerView>(R.id.event_participant_recycler).getChildAt(0).performClick()
        assertEquals(2, shadowOf(detail).nextStartedActivity.getIntExtra("profileId", -1))

        detail.findViewById<View>(R.id.event_button_sign_up).performClick()
        Wait.until { detail.event!!.isAccepted }
        assertEquals("Signed up", detail.text(R.id.event_button_label_sign_up))
        assertEquals("18 places available", detail.text(R.id.event_button_availability))
        assertEquals("2 participants", detail.text(R.id.event_label_participant_count))
        // The server agrees: status 1 for accepted and one place fewer.
        assertEquals(1, serverEvent(202).myStatus)
        assertEquals(18, serverEvent(202).placesRemaining)

        detail.findViewById<View>(R.id.event_button_decline).performClick()
        // Declining sets the status to 2.
        Wait.until { detail.event!!.myStatus == 2 }
        assertEquals("Not signed up", detail.text(R.id.event_button_decline))
        assertEquals("19 places available", detail.text(R.id.event_button_availability))
        assertEquals(2, serverEvent(202).myStatus)
        // The list follows the stored event: the declined one moves to its own group at the end.
        Wait.until { (list.adapter as EventListAdapter).getItem(2).title == "Tech talk: radar" }
    }

    @Test
    fun failedSignUpShowsTheJoinErrorAndKeepsTheEvent() {
        logIn("carla.bakker@example.com")
        // Signing up for event 201 fails on the backend, which shows the join error dialog.
        val detail = openDetail(Intent(RuntimeEnvironment.getApplication(), EventDetailActivity::class.java).putExtra("eventId", 201))
        detail.findViewById<View>(R.id.event_button_sign_up).performClick()
        Wait.until { ShadowDialog.getLatestDialog() != null }
        assertEquals(detail.getString(R.string.event_join_error), ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals("Sign up", detail.text(R.id.event_button_label_sign_up))
        // The failure leaves the server status at 0.
        assertEquals(0, serverEvent(201).myStatus)
    }

    @Test
    fun signUpQuestionsAreEditableUntilSignedUp() {
        logIn("carla.bakker@example.com")
        // Event 203 has sign-up questions and shows no availability line.
        val detail = openDetail(Intent(RuntimeEnvironment.getApplication(), EventDetailActivity::class.java).putExtra("eventId", 203))
        val questions = detail.findViewById<ViewGroup>(R.id.event_signup_questions)
        assertEquals(View.GONE, detail.findViewById<View>(R.id.event_button_availability).visibility)
        assertTrue(questions.findViewById<EditText>(R.id.answer_edit_text).isEnabled)

        detail.findViewById<View>(R.id.event_button_sign_up).performClick()
        Wait.until { detail.event!!.isAccepted }
        assertFalse(questions.findViewById<EditText>(R.id.answer_edit_text).isEnabled)
        // The three question views stay after signing up, but their answers can no longer be
        // edited.
        assertEquals(3, questions.childCount)
    }

    @Test
    fun detailDateTextPerKindOfPeriod() {
        val context = RuntimeEnvironment.getApplication()
        // Calendar months count from 0, so the month argument 4 is the fifth month.
        val start = GregorianCalendar(2027, 4, 12, 16, 0).time
        // With no start and no end the text is empty.
        assertEquals("", DateUtil.getEventDetailTime(context, null, null))
        // A start alone gives one date and one time, joined by "at".
        assertEquals("Wednesday 12 May 2027 at 16:00", DateUtil.getEventDetailTime(context, start, null))
        // Start and end on the same day give one date with a "from … to" time range.
        assertEquals("Wednesday 12 May 2027 from 16:00 to 17:30", DateUtil.getEventDetailTime(context, start, GregorianCalendar(2027, 4, 12, 17, 30).time))
        // Start and end on different days give a full date and time for each.
        assertEquals("From Wednesday 12 May 2027 16:00 to Thursday 13 May 2027 09:00",
            DateUtil.getEventDetailTime(context, start, GregorianCalendar(2027, 4, 13, 9, 0).time))
    }
}
