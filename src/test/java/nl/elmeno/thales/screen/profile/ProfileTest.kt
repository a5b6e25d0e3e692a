/*
 * Tests the colleague profile, my profile, logout and the profile edit screen under Robolectric,
 * checking profileService and Backend after each change. open builds and sets up any activity,
 * while myProfile and edit reach the screens through the drawer header and the edit button.
 * pickPhoto runs the whole photo choice: the source dialog, the picker result, the cropper started
 * for a result, and its answer. installPickers registers an outside app for the picker actions so
 * they resolve, and assertSentPicture compares the saved crop with what the backend serves.
 */
package nl.elmeno.thales.screen.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.Backend
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit
import nl.elmeno.thales.R
import nl.elmeno.thales.Views.logIn
import nl.elmeno.thales.Views.shown
import nl.elmeno.thales.Wait
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.screen.home.HomeActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    private val app = RuntimeEnvironment.getApplication() as Application
    private val profiles = app.services.profileService

    /**
     * Returns the controller after setup, so callers can still recreate the activity or read it.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)) =
        Robolectric.buildActivity(type, intent).setup()

    /** My profile from the drawer of the home screen. */
    private fun myProfile(): HomeActivity {
        val home = open(HomeActivity::class.java).get()
        home.findViewById<View>(R.id.profile_header).performClick()
        // The logout button belongs to my profile screen, so its showing means the header click
        // landed there.
        Wait.until { home.findViewById<View>(R.id.logout_button)?.isShown == true }
        return home
    }

    /** The edit screen, opened with the edit button of my profile. */
    private fun edit(home: HomeActivity = myProfile()): Activity {
        home.findViewById<View>(R.id.right_button_container).performClick()
        // The edit screen is built from the intent my profile started, so it gets the same extras.
        return open(ProfileEditActivity::class.java, shadowOf(home).nextStartedActivity).get()
    }

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Chooses a new photo: the picker answers with the result, then the cropper's answer comes back,
     * both to the screen that back gives as the picker closes (this one, or this one recreated).
     */
    private fun pickPhoto(edit: Activity, back: () -> Activity = { edit }, result: (Intent) -> Intent?): Activity {
        edit.findViewById<View>(R.id.edit_photo_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        val picker = shadowOf(edit).nextStartedActivityForResult
        // result builds the picker's answer from the intent the app sent; null means the answer
        // carries no data.
        val answer = result(picker.intent)
        // back runs after the answer is ready, so a recreated screen is made at the moment the
        // picker closes.
        val screen = back()
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, answer)
        val crop = shadowOf(screen).nextStartedActivityForResult
        // The app asks for a square crop whose ratio the user can't change.
        assertEquals(listOf(1, 1, true), crop.intent.extras!!.let { listOf(it["aspectRatioX"], it["aspectRatioY"], it["fixAspectRatio"]) })
        // The crop runs in CropImageActivity on the intent the app made, and its result code and
        // data are handed back unchanged.
        val cropper = shadowOf(open(CropImageActivity::class.java, crop.intent).get())
        shadowOf(screen).receiveResult(crop.intent, cropper.resultCode, cropper.resultIntent)
        return screen
    }

    /** The backend serves, as my new profile picture, the cropped picture that the app saved. */
    private fun assertSentPicture(edit: Activity) = assertArrayEquals(
        File(edit.cacheDir, ProfileEditActivity.PROFILE_PICTURE_FILE_NAME).readBytes(),
        URL(profiles.getMyProfile()!!.profilePicture!!.large).readBytes())

    /**
     * A blank ARGB bitmap of the given size, used as the photo content.
     */
    private fun image(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    /** Installs apps that answer the actions, the way a gallery and a camera app do. */
    private fun installPickers(edit: Activity, vararg actions: String) = actions.forEach {
        // FileProvider keeps the paths of the first app it served, and Robolectric gives each test
        // its own cache dir.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // One made-up outside app resolves each action, so the app's intent has somewhere to go.
        val info = android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "other.app"; name = "Picker" }
        }
        shadowOf(edit.packageManager).addResolveInfoForIntent(Intent(it).setType("image/*"), info)
        shadowOf(edit.packageManager).addResolveInfoForIntent(Intent(it), info)
    }

    @Test
    fun colleagueProfileShowsAndItsRowsStartTheirApps() {
        logIn("anna.devries@example.com")
        val profile = open(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)
            .putExtra(ProfileActivity.PROFILE_ID, 3)).get()
        Wait.until { profile.findViewById<TextView>(R.id.profile_name)?.text == "Carla Bakker" }
        assertEquals("HR advisor", text(profile, R.id.profile_job))
        // Picasso hands on its results after a delay, which needs the clock to move.
        Wait.until { ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS); profile.findViewById<ImageView>(R.id.profile_image).drawable != null }

        profile.findViewById<View>(R.id.phone_container).performClick()
        // The phone row starts a dial intent, and the mail row a mailto address.
        assertEquals(Intent.ACTION_DIAL, shadowOf(app).nextStartedActivity.action)
        profile.findViewById<View>(R.id.email_container).performClick()
        assertEquals("mailto:carla.bakker@example.com", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun aProfileLeftWhileLoadingShowsOnReturn() {
        logIn("anna.devries@example.com")
        val controller = Robolectric.buildActivity(ProfileActivity::class.java, Intent(app, ProfileActivity::class.java)
            .putExtra(ProfileActivity.PROFILE_ID, 3))
        // The user leaves before the profile has come, then comes back.
        val profile = controller.create().start().stop().restart().resume().visible().get()
        Wait.until { profile.findViewById<TextView>(R.id.profile_name)?.text == "Carla Bakker" }
    }

    @Test
    fun lockedProfileFromADeepLinkShowsTheLockedScreen() {
        logIn("anna.devries@example.com")
        // Here the profile id comes from the link path instead of an extra.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/profile/4"))
        val profile = open(ProfileActivity::class.java, link).get()
        // No name view, plus a shown text containing locked, means the locked screen replaced the
        // profile.
        Wait.until { profile.findViewById<View>(R.id.profile_name) == null && shown(profile.window.decorView).any { "locked" in it } }
    }

    @Test
    fun logoutClearsMyDataAndTheDrawerShowsLogin() {
        logIn("anna.devries@example.com")
        val home = myProfile()
        home.findViewById<View>(R.id.logout_button).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        Wait.until { home.findViewById<View>(R.id.logout_button) == null }
        assertNull(profiles.getMyProfile())
        // Logout clears my stored profile and the activation flag.
        assertEquals(false, app.services.apiService.isAccountActivated().blockingFirst())
        val drawer = home.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The drawer is opened on each pass until the login row shows again.
        Wait.until { drawer.openDrawer(GravityCompat.START, false); home.findViewById<View>(R.id.nav_login).isShown }
        assertEquals(View.GONE, home.findViewById<View>(R.id.profile_header).visibility)
    }

    @Test
    fun editWithAGalleryPhotoReachesTheBackendAndShows() {
        logIn("anna.devries@example.com")
        val home = myProfile()
        val edit = edit(home)
        // Only the gallery action gets an app here, so no camera intent is offered.
        installPickers(edit, Intent.ACTION_GET_CONTENT)
        // A 300x200 PNG written to the cache dir as the chosen file, before the square crop.
        val picked = File(edit.cacheDir, "picked.png").apply { outputStream().use { image(300, 200).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        pickPhoto(edit) { Intent().setData(Uri.fromFile(picked)) }
        edit.findViewById<EditText>(R.id.profile_about).setText("Builds better radars.")
        edit.findViewById<View>(R.id.toolbar_done).performClick()

        Wait.until { edit.isFinishing }
        // The bio reaches employee/setprofile as the form field fields[bio].
        assertEquals("Builds better radars.", Backend.lastForm("employee/setprofile")!!["fields[bio]"])
        assertSentPicture(edit)
        // My profile on the home screen shows the new text after the edit screen closes.
        Wait.until { text(home, R.id.profile_about) == "Builds better radars." }
    }

    @Test
    fun typedTextSurvivesARotationAndACameraPhotoIsSent() {
        logIn("anna.devries@example.com")
        // Opened directly, without going through the home screen.
        val controller = Robolectric.buildActivity(ProfileEditActivity::class.java, Intent(app, ProfileEditActivity::class.java)).setup()
        controller.get().findViewById<EditText>(R.id.profile_about).setText("Rotated")
        // recreate rebuilds the activity the way a rotation does, and the typed text must come
        // back.
        val edit = controller.recreate().get()
        assertEquals("Rotated", text(edit, R.id.profile_about))

        // With the camera action installed too, the picker is a chooser whose initial intents hold
        // the camera intent.
        installPickers(edit, Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE)
        // The device is rotated in the camera app, so the screen is recreated as the camera closes.
        val back = pickPhoto(edit, { controller.recreate().get() }) { chooser ->
            // The camera app writes to the file it was given and returns no data.
            val camera = chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!![0] as Intent
            // Writes a 120x160 JPEG to the EXTRA_OUTPUT uri the app gave the camera.
            edit.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!
                .use { image(120, 160).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            null
        }
        back.findViewById<View>(R.id.toolbar_done).performClick()
        Wait.until { back.isFinishing }
        // The text typed before both recreations reaches the stored profile.
        assertEquals("Rotated", profiles.getMyProfile()!!.bio)
        assertSentPicture(back)
    }

    @Test
    fun prefixesAreForcedAndStrippedAndChosenHobbiesAndAPhotoDeleteAreSent() {
        logIn("anna.devries@example.com")
        val edit = edit()
        val twitter = edit.findViewById<EditText>(R.id.profile_twitter)
        twitter.setText("")
        // Clearing the twitter field leaves its forced @ prefix.
        assertEquals("@", twitter.text.toString())
        twitter.append("anna_dv")
        // A full facebook address is typed, but the form gets only the part after the site.
        edit.findViewById<EditText>(R.id.profile_facebook).setText("facebook.com/anna.dv")
        edit.findViewById<EditText>(R.id.profile_linkedin).setText("linkedin")
        // An incomplete linkedin text is cut back to the in/ prefix, and the form gets an empty
        // string for it.
        assertEquals("in/", text(edit, R.id.profile_linkedin))
        edit.findViewById<View>(R.id.hobby_container).performClick()
        val hobbies = ShadowDialog.getLatestDialog() as AlertDialog
        // Chess is found by its label rather than by its position in the list.
        val chess = (0 until hobbies.listView.count).first { hobbies.listView.getItemAtPosition(it) == "Chess" }
        hobbies.listView.performItemClick(hobbies.listView, chess, chess.toLong())
        hobbies.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Chess is added to the hobby the profile already holds, giving both names in this order.
        Wait.until { text(edit, R.id.profile_hobbies) == "Chess, Sailing" }
        edit.findViewById<View>(R.id.edit_photo_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 1, 1) }
        edit.findViewById<View>(R.id.toolbar_done).performClick()

        Wait.until { edit.isFinishing }
        val form = Backend.lastForm("employee/setprofile")!!
        // Prefixes are stripped in the form; hobbies go as a bracketed id list and the photo
        // delete as 1.
        assertEquals(listOf("anna_dv", "anna.dv", "", "[4,1]", "1"), listOf(form["fields[twitterAccount]"],
            form["fields[facebookAccount]"], form["fields[linkedinAccount]"], form["fields[hobby]"], form["deleteProfilePicture"]))
        // After the delete, the stored profile has no picture.
        assertNull(profiles.getMyProfile()!!.profilePicture)
    }

    @Test
    fun aFailedSaveShowsADialogAndStays() {
        logIn("anna.devries@example.com")
        val edit = edit()
        Backend.stop()
        // With the backend stopped, the save fails.
        edit.findViewById<View>(R.id.toolbar_done).performClick()
        Wait.until { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals(edit.getString(R.string.profile_edit_error), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        // After the error the edit screen stays open.
        assertFalse(edit.isFinishing)
        // Nothing was deleted on the server, so the stored picture stays.
        assertNotNull(profiles.getMyProfile()!!.profilePicture)
    }
}
