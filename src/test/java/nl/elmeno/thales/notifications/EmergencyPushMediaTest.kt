/*
 * Tests push handling, the emergency call sheet and the media screens. receive builds a
 * RemoteMessage the way FCM hands one over and passes it to a freshly created
 * PushNotificationService, and tapTarget reads back the Intent inside a posted notification's
 * content PendingIntent. Activities the app starts are only recorded by Robolectric, so each test
 * takes them with nextStartedActivity (or nextStartedService) and builds them itself to follow the
 * flow. The notifications and the token store are checked through the shadows of the
 * NotificationManager and the default preferences.
 */
package nl.elmeno.thales.notifications

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.Backend
import com.google.firebase.messaging.RemoteMessage
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.activity.GalleryActivity
import nl.elmeno.thales.common.fragment.EmergencyCallSheet
import nl.elmeno.thales.common.util.NavigationUtil
import nl.elmeno.thales.screen.event.EventDetailActivity
import nl.elmeno.thales.screen.home.HomeActivity
import nl.elmeno.thales.screen.home.news.NewsDetailActivity
import nl.elmeno.thales.screen.survey.SurveyDetailActivity
import nl.elmeno.thales.screen.webview.CustomVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmergencyPushMediaTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * The shadow lists every notification posted in this test, in posting order.
     */
    private val notifications = shadowOf(manager)

    /** A message as FCM hands it over: the notification part as "gcm.n." keys, the tap target as JSON under "data". */
    private fun receive(channel: String?, data: String?) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "Title $channel").addData("gcm.n.body", "Body")
        // With no channel the message has no channel key, which lets a test check the channel the
        // app picks by default.
        if (channel != null) message.addData("gcm.n.android_channel_id", channel)
        if (data != null) message.addData("data", data)
        // A new service is created for each message, and onMessageReceived is called directly, as
        // FCM would.
        Robolectric.buildService(PushNotificationService::class.java).create().get().onMessageReceived(message.build())
    }

    /**
     * Null when the notification has no content intent; otherwise the Intent that the
     * PendingIntent was built from.
     */
    private fun tapTarget(index: Int) = notifications.allNotifications[index].contentIntent?.let { shadowOf(it).savedIntent }

    @Test
    fun emergencySheetDialsEachNumberAndCloses() {
        // The test logs in first, and only then waits for the emergency item to become visible in
        // the drawer.
        logIn("anna.devries@example.com")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Opening without animation leaves no animation for the looper to run.
        activity.findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        Wait.until { activity.findViewById<View>(R.id.nav_emergency_phone).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.nav_emergency_phone).performClick()
        // The sheet is added in a fragment transaction run on the main looper, so it is found by
        // its "Sheet" tag only afterwards.
        Wait.until { activity.supportFragmentManager.findFragmentByTag("Sheet") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("Sheet") as EmergencyCallSheet
        val ids = listOf(R.id.emergency_contact_1, R.id.emergency_contact_2, R.id.emergency_contact_3, R.id.emergency_contact_4)
        for ((i, id) in ids.withIndex()) {
            sheet.requireView().findViewById<View>(id).performClick()
            // nextStartedActivity takes the oldest recorded start off the queue, so each click is
            // checked on its own dial intent.
            val dial = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // Contact i dials a number ending in i + 1: index 0 ends in 1 and index 3 ends in 4.
            assertEquals("tel:+3100000000${i + 1}", dial.dataString)
        }
        sheet.requireView().findViewById<View>(R.id.close).performClick()
        Wait.until { activity.supportFragmentManager.findFragmentByTag("Sheet") == null }
    }

    @Test
    fun newsMessageShowsNotificationThatOpensTheNews() {
        // The item ID arrives as a JSON string here, "101".
        receive("news", """{"newsId":"101"}""")
        Wait.until { notifications.allNotifications.size == 1 }
        val notification = notifications.allNotifications[0]
        assertEquals("news", notification.channelId)
        assertEquals("Title news", shadowOf(notification).contentTitle)
        // The news channel exists once a message has been shown in it.
        assertNotNull(manager.getNotificationChannel("news"))
        val tap = tapTarget(0)!!
        assertEquals(NewsDetailActivity::class.java.name, tap.component!!.className)

        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, tap).setup().get()
        // The detail screen loads item 101 from the backend, so the title appears only later.
        Wait.until { detail.dataBind.news?.title == "New radar contract signed" }
    }

    @Test
    fun newTokenReachesTheBackendAndATokenErrorRefreshesTheDeviceToken() {
        // One service instance handles both token changes.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onNewToken("push-1")
        // The service does not call the backend itself but starts GcmRegisterIntentService, whose
        // intent is taken from the recorded starts.
        val register = shadowOf(app).nextStartedService
        assertEquals(GcmRegisterIntentService::class.java.name, register.component!!.className)
        // Robolectric does not run started services, so the intent service is built and run by
        // hand.
        Robolectric.buildIntentService(GcmRegisterIntentService::class.java, register).create().startCommand(0, 1)
        Wait.until { Backend.lastForm("device/setpushtoken")?.get("pushToken") == "push-1" }
        // The same form carries the platform as "android".
        assertEquals("android", Backend.lastForm("device/setpushtoken")!!["os"])

        // A fresh backend no longer knows the device's token: the push token call gets 401.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val old = prefs.getString("token", null)
        // Restarting the backend drops the device token it knew, so the next push token call gets
        // 401.
        Backend.start(Backend.DEFAULT_PORT)
        service.onNewToken("push-2")
        Robolectric.buildIntentService(GcmRegisterIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 2)
        // The 401 makes the app register again and save a different token, which this waits for.
        Wait.until { prefs.getString("token", null) != old }
    }

    @Test
    fun galleryShowsTheImageAndWebVideoLoadsTheAddressInLandscape() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        NavigationUtil.showImage(home, Backend.base() + "images/teal.png")
        // showImage starts GalleryActivity, which is built from the recorded intent.
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The image is loaded from the backend asynchronously, so the drawable is set later.
        Wait.until { gallery.dataBind.imageView.drawable != null }

        val url = "https://www.example.com/video"
        NavigationUtil.showWebview(home, url)
        val controller = Robolectric.buildActivity(CustomVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(url, shadowOf(controller.get().dataBind.webview).lastLoadedUrl)
        // Landscape is requested while the video is shown.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, controller.get().requestedOrientation)
        controller.pause().stop()
        // After stop the activity asks for the full sensor orientation again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, controller.get().requestedOrientation)
    }

    @Test
    fun eventAndSurveyMessagesOpenTheirScreensAndUnknownDataGivesNoTapTarget() {
        receive("activities", """{"activityId":"202"}""")
        receive("surveys", """{"surveyId":"301"}""")
        // Data with an unknown key and no channel: posted, but without a tap target.
        receive(null, """{"other":"1"}""")
        Wait.until { notifications.allNotifications.size == 3 }
        // Posting order is not assumed, so the targets are found by the class they open.
        val targets = (0..2).map { tapTarget(it) }
        // A message without a channel is posted in the news channel.
        assertEquals("news", notifications.allNotifications.single { shadowOf(it).contentTitle == "Title null" }.channelId)
        val event = targets.single { it?.component?.className == EventDetailActivity::class.java.name }!!
        assertEquals(202, event.getIntExtra("eventId", -1))
        val survey = targets.single { it?.component?.className == SurveyDetailActivity::class.java.name }!!
        assertEquals(301, survey.getIntExtra("surveyId", -1))
        // Exactly one target is null: the one for the unknown data.
        assertEquals(1, targets.count { it == null })
    }

    @Test
    fun backgroundTapExtrasOpenTheScreenAboveHome() {
        // In these extras the item ID is a JSON number, not a string as in the FCM message.
        val extras = Bundle().apply { putString("data", """{"newsId":101}""") }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(app, HomeActivity::class.java).putExtras(extras)).setup().get()
        // Given push extras, HomeActivity finishes and starts a new home screen with the detail
        // screen above it.
        assertTrue(home.isFinishing)
        // Both recorded starts are taken, in whichever order they came.
        val started = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        assertEquals(setOf(HomeActivity::class.java.name, NewsDetailActivity::class.java.name), started.map { it.component!!.className }.toSet())
        assertEquals(101, started.single { it.hasExtra(NewsDetailActivity.NEWS_ID) }.getIntExtra(NewsDetailActivity.NEWS_ID, -1))
    }

    @Test
    fun eventsAndSurveysNeedALoginAndSwitchedOffSettingsAreSent() {
        // The app sends its settings at start, even with nobody logged in.
        Wait.until { Backend.lastForm("device/setmysettings") != null }
        var form = Backend.lastForm("device/setmysettings")!!
        // Order: news, activities, surveys; while logged out only news is on.
        assertEquals(listOf("1", "0", "0"), listOf(form["fields[pushFavoriteNews]"], form["fields[pushActivities]"], form["fields[pushSurveys]"]))
        // No channels exist for activities or surveys while logged out.
        assertNull(manager.getNotificationChannel("activities"))
        assertNull(manager.getNotificationChannel("surveys"))

        // commit, not apply, so the switch is stored before the login triggers a new settings
        // form.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(app.getString(R.string.pref_notify_key), false).commit()
        logIn("anna.devries@example.com")
        // The login sends the settings again, now with activities on.
        Wait.until { Backend.lastForm("device/setmysettings")!!["fields[pushActivities]"] == "1" }
        form = Backend.lastForm("device/setmysettings")!!
        // News stays off as stored, while activities and surveys turn on once logged in.
        assertEquals(listOf("0", "1", "1"), listOf(form["fields[pushFavoriteNews]"], form["fields[pushActivities]"], form["fields[pushSurveys]"]))
    }
}
