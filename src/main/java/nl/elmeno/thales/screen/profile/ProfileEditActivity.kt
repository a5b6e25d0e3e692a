/*
 * Lets the user edit their profile (bio, three social handles, expertises, hobbies and picture)
 * and submits it through the profile service. The picture path runs from the pick-or-delete dialog
 * to an image chooser, then through onActivityResult (with a storage permission request if needed)
 * into the crop screen, and the cropped bitmap is saved as a JPEG to a file in the cache
 * directory. On Done, text from the views is copied into profile, which is passed with the cached
 * photo and the delete flag to updateProfile. profile, whether a photo was cached, the delete flag
 * and the camera URI survive recreation through onSaveInstanceState and onCreate.
 */
package nl.elmeno.thales.screen.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import io.reactivex.rxkotlin.plusAssign
import io.realm.RealmList
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.model.Expertise
import nl.elmeno.thales.common.model.Hobby
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.util.FileUtil
import nl.elmeno.thales.common.util.SocialMediaUtil
import nl.elmeno.thales.databinding.ActivityProfileEditBinding
import org.parceler.Parcels

class ProfileEditActivity : AbstractActivity<ActivityProfileEditBinding>() {
    override val screenName: String?
        get() = getString(R.string.screen_profile_edit)

    /**
     * Working copy that every editor changes in place; it is only sent to the service in
     * saveNewProfile.
     */
    internal var profile: Profile? = null

    /**
     * File URI handed to the camera app as EXTRA_OUTPUT; kept across recreation because the
     * capture result arrives with no data URI.
     */
    private var cameraUri: Uri? = null
    /**
     * Source image for the crop screen, held as a field so the permission callback can start the
     * crop later with the same URI.
     */
    private var uri: Uri? = null
    /**
     * Set as soon as a pick or capture returns OK, before the crop finishes, so a non-null value
     * alone doesn't prove the file was written.
     */
    private var cachedPhoto: File? = null
    /**
     * Set by the dialog's delete option and cleared by its pick option; passed to updateProfile
     * together with cachedPhoto.
     */
    private var deleteProfilePicture = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // Restoring from the bundle instead of the service keeps edits that were never saved.
            profile = Parcels.unwrap(savedInstanceState.getParcelable(KEY_PROFILE))
            if (savedInstanceState.getBoolean(KEY_PROFILE_PICTURE_SET))
                cachedPhoto = File(cacheDir, PROFILE_PICTURE_FILE_NAME)
            // containsKey keeps the field's default false when the key was never written.
            if (savedInstanceState.containsKey(KEY_DELETE_PROFILE_PICTURE))
                deleteProfilePicture = savedInstanceState.getBoolean(KEY_DELETE_PROFILE_PICTURE, false)
            // A camera app may still be writing to this file, or have written to it.
            cameraUri = savedInstanceState.getParcelable(KEY_CAMERA_URI)
        } else {
            // A fresh start takes the profile from the service.
            profile = services.profileService.getNonRealmProfile()
        }
        with(dataBind) {
            setSupportActionBar(toolbar)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
            // Inside with(dataBind), a bare profile would resolve to the binding's property, so
            // the activity's field is named explicitly.
            dataBind.profile = this@ProfileEditActivity.profile
            // Shows the restored photo from the fixed cache file when the saved flag says one was
            // set.
            if (savedInstanceState?.getBoolean(KEY_PROFILE_PICTURE_SET) == true) profileImage.setImageURI(Uri.fromFile(cachedPhoto))
            toolbarCancel.setOnClickListener { onBackPressed() }
            toolbarDone.setOnClickListener { saveNewProfile() }
            editPhotoButton.setOnClickListener { showPickOrDeleteDialog() }
            expertiseContainer.setOnClickListener { showExpertisePicker() }
            hobbyContainer.setOnClickListener { showHobbyPicker() }
            // Each watcher forces its field to start with the same prefix that
            // updateLocalProfileWithUserInput passes to cleanUserInput.
            profileFacebook.addTextChangedListener(getTextWatcher("facebook.com/", profileFacebook))
            profileTwitter.addTextChangedListener(getTextWatcher("@", profileTwitter))
            profileLinkedin.addTextChangedListener(getTextWatcher("in/", profileLinkedin))
        }
    }

    /**
     * Choice 0 opens the picker and choice 1 marks the picture for deletion and blanks the image
     * view; -1 starts with nothing selected.
     */
    private fun showPickOrDeleteDialog() {
            AlertDialog.Builder(this).setSingleChoiceItems(R.array.edit_profile_picture_options, -1) { dialog, which ->
                when(which) {
                    0 -> {
                        pickImage()
                        // The flag is cleared as soon as the chooser starts, whether or not a
                        // picture comes back.
                        deleteProfilePicture = false
                    }
                    1 -> {
                        deleteProfilePicture = true
                        dataBind.profileImage.setImageDrawable(null)
                    }
                }
                dialog.dismiss()
            }.show()
    }


    /**
     * Offers gallery content and, if a camera app exists, a camera capture in one chooser. Both
     * use REQUEST_CAPTURE_CAMERA, so onActivityResult tells them apart by whether data carries a
     * URI. If no app handles GET_CONTENT, nothing starts.
     */
    private fun pickImage() {
        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        if (intent.resolveActivity(packageManager) != null) {
            val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // One camera file is reused across picks, and onDestroy deletes it when the screen
            // finishes.
            cameraUri = cameraUri ?: FileUtil.getProfileFileUri(this)
            takePicture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri)
            if (takePicture.resolveActivity(packageManager) != null) {
                val chooser = Intent.createChooser(intent, getString(R.string.profile_edit_photo_title))
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(takePicture))
                startActivityForResult(chooser, REQUEST_CAPTURE_CAMERA)
            } else {
                startActivityForResult(intent, REQUEST_CAPTURE_CAMERA)
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // A screen recreated while the camera app is open keeps the file for the photo to come.
        if (isFinishing) FileUtil.deleteByUri(cameraUri)
    }

    /**
     * Starts the crop only for a granted READ_EXTERNAL_STORAGE, using the uri stored before the
     * request; a denial does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == ASK_PERMISSION_REQUEST) {

            for (i in permissions.indices) {
                val permission = permissions[i]
                if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE, ignoreCase = true)
                        && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        startCropImageForUri()
                    } catch (e: Exception) {
                        Toast.makeText(this, R.string.profile_edit_problem_profile_picture, Toast.LENGTH_SHORT).show()
                    }

                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // handle result of pick image chooser
        when(requestCode) {
            REQUEST_CAPTURE_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                // Reset so a URI from an earlier pick is not cropped again.
                uri = null
                if (data != null)
                    uri = data.data
                // Trace: a camera result has no data URI, so uri becomes cameraUri and the crop
                // starts; a gallery result carries a content URI, and if reading it needs storage
                // permission the method asks for it and returns, leaving the crop to
                // onRequestPermissionsResult.
                cachedPhoto = File(cacheDir, PROFILE_PICTURE_FILE_NAME)
                if (uri == null) { // Happens when a picture is taken
                    uri = cameraUri
                } else if (CropImage.isReadExternalStoragePermissionsRequired(this, uri!!)) { // This happens if a picture is picked
                    // request permissions and handle the result in onRequestPermissionsResult()
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                            ASK_PERMISSION_REQUEST)
                    return
                }
                startCropImageForUri()
            } else {
                Toast.makeText(this, R.string.profile_edit_problem_profile_picture, Toast.LENGTH_SHORT).show()
            }

        // handle result of crop activity
            CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                // The crop result's uri points to the cropped image, which is decoded here and
                // re-encoded into cachedPhoto.
                val result = CropImage.getActivityResult(data)
                if (resultCode == Activity.RESULT_OK) {
                    val imageUri = result.uri
                    var bitmap: Bitmap? = null
                    try {
                        // use closes the input stream; a null stream leaves bitmap null, and
                        // saveBitmap then returns false.
                        bitmap = contentResolver.openInputStream(imageUri)?.use { BitmapFactory.decodeStream(it) }
                        saveBitmap(bitmap, cachedPhoto)
                    } catch (e: FileNotFoundException) {
                        Toast.makeText(this@ProfileEditActivity, R.string.profile_edit_problem_profile_picture, Toast.LENGTH_SHORT).show()
                    }

                    // When decoding fails, the image view and profile keep their previous state.
                    if (bitmap != null) {
                        // The profile's old picture reference is cleared once a new bitmap is
                        // shown.
                        profile?.profilePicture = null
                        dataBind.profileImage.setImageBitmap(bitmap)
                    }

                } else {
                    Toast.makeText(this, R.string.profile_edit_problem_profile_picture, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Crops to a fixed 1:1 square with guidelines; the result returns through
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE.
     */
    fun startCropImageForUri() {
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(1, 1)
                .setFixAspectRatio(true)
                .setMaxZoom(0)
                .start(this)
    }

    @JvmOverloads fun saveBitmap(source: Bitmap?, file: File?, quality: Int = 85): Boolean {
        try {
            FileOutputStream(file!!).use { stream ->
                source!!.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                stream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return true
    }

    /**
     * Copies the text fields into profile first so the last edits are sent. The progress bar shows
     * on subscribe and hides on next or error; success finishes the screen, and an error shows a
     * dialog and leaves the screen open.
     */
    private fun saveNewProfile() {
        updateLocalProfileWithUserInput()
        clearOnStop += services.profileService.updateProfile(profile, cachedPhoto, deleteProfilePicture)
                .doOnSubscribe { dataBind.progressBar.visibility = View.VISIBLE }
                .doOnNext { dataBind.progressBar.visibility = View.GONE }
                .doOnError { dataBind.progressBar.visibility = View.GONE }
                .subscribe({ finish() }) {
                    AlertDialog.Builder(this@ProfileEditActivity)
                            .setMessage(R.string.profile_edit_error)
                            .setPositiveButton(R.string.general_ok) { dialog, _ -> dialog.dismiss() }
                            .show()
                }
    }

    /**
     * The bio is taken as typed; each social field is passed to cleanUserInput with the prefix its
     * watcher enforces.
     */
    private fun updateLocalProfileWithUserInput() {
        profile?.apply {
            dataBind.apply {
                bio = profileAbout.text.toString()
                twitterAccount = SocialMediaUtil.cleanUserInput(profileTwitter.text.toString(), "@")
                facebookAccount = SocialMediaUtil.cleanUserInput(profileFacebook.text.toString(), "facebook.com/")
                linkedinAccount = SocialMediaUtil.cleanUserInput(profileLinkedin.text.toString(), "in/")
            }
        }
    }

    /**
     * Flushes the views into profile before wrapping it. For the photo only a flag is stored,
     * because onCreate rebuilds the File from the fixed name.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        updateLocalProfileWithUserInput()
        outState.putParcelable(KEY_PROFILE, Parcels.wrap(Profile::class.java, profile))
        outState.putBoolean(KEY_PROFILE_PICTURE_SET, cachedPhoto != null)
        outState.putBoolean(KEY_DELETE_PROFILE_PICTURE, deleteProfilePicture)
        outState.putParcelable(KEY_CAMERA_URI, cameraUri)
    }

    /**
     * Builds the selection in expertiseList order from the dialog's checked flags and replaces
     * expertises with it. The label falls back to profile_empty when profile or its presentation
     * is null.
     */
    private fun showExpertisePicker() {

        val expertiseList = services.searchTagService.getExpertiseList()

        object : MultiChoicePickerDialog<Expertise>(this@ProfileEditActivity, expertiseList, profile?.expertises, R.string.profile_edit_select_expertises) {
            override fun onSave(checkedItems: BooleanArray) {
                val selectedValues = RealmList<Expertise>()
                // checkedItems lines up with expertiseList because the dialog was built from this
                // same list.
                for (i in expertiseList.indices) {
                    if (checkedItems[i]) selectedValues.add(expertiseList[i])
                }
                profile?.let { it.expertises = selectedValues }
                dataBind.profileExpertises.text = profile?.expertisesPresentation ?: getString(R.string.profile_empty)
            }
        }.show()
    }

    /**
     * Same flow as showExpertisePicker, for hobbies.
     */
    private fun showHobbyPicker() {
        val hobbyList = services.searchTagService.getHobbyList()

        object : MultiChoicePickerDialog<Hobby>(this@ProfileEditActivity, hobbyList, profile?.hobbies, R.string.profile_edit_select_hobbies) {
            override fun onSave(checkedItems: BooleanArray) {
                val selectedValues = RealmList<Hobby>()
                for (i in hobbyList.indices) {
                    if (checkedItems[i]) selectedValues.add(hobbyList[i])
                }
                profile?.let { it.hobbies = selectedValues }
                dataBind.profileHobbies.text = profile?.hobbiesPresentation ?: getString(R.string.profile_empty)
            }

        }.show()
    }

    private fun getTextWatcher(prefix: String, target: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                val url = setSocialURL(prefix, editable)
                if (url == editable.toString()) return
                target.setText(url)
                target.setSelection(url.length)
            }
        }
    }

    /**
     * Example: "in/anna" with prefix "in/" is returned as is; "anna" returns "in/".
     */
    private fun setSocialURL(prefix: String, input: CharSequence): String{
        return if (input.startsWith(prefix)) {
            input.toString()
        } else {
            prefix
        }
    }

    /**
     * Labels come from each option's toString. Options are pre-checked by matching id, so a
     * different instance of the same item still counts as selected. Clicks update the checked
     * array, and OK hands it to onSave; any other way of closing discards the changes.
     */
    abstract class MultiChoicePickerDialog<T : Id>(internal var activity: Activity, internal var options: List<T>, internal var selected: List<T>?, @StringRes titleId: Int) {

        internal var title: String = activity.getString(titleId)

        fun show() {
            val labels = arrayOfNulls<String>(options.size)
            val checked = BooleanArray(options.size)

            for (i in options.indices) {
                labels[i] = options[i].toString()
                // A null selection leaves every option unchecked.
                checked[i] = selected?.let { isContainedIn(options[i], it) } ?: false
            }

            AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMultiChoiceItems(labels, checked) { _, which, isChecked -> checked[which] = isChecked }
                    .setPositiveButton(R.string.general_ok) { _, _ -> onSave(checked) }
                    .create()
                    .show()
        }

        /**
         * Linear scan that compares ids, not object identity.
         */
        private fun isContainedIn(item: T, selected: List<T>): Boolean {
            for (i in selected.indices) {
                if (item.id == selected[i].id) return true
            }
            return false
        }

        abstract fun onSave(checkedItems: BooleanArray)
    }

    companion object {

        private const val ASK_PERMISSION_REQUEST = 1337
        private const val REQUEST_CAPTURE_CAMERA = 5434

        /**
         * Fixed name shared by the code that creates cachedPhoto and the code that restores it.
         */
        const val PROFILE_PICTURE_FILE_NAME = "profile_picture.jpg"
        const val KEY_PROFILE_PICTURE_SET = "new_picture"
        const val KEY_PROFILE = "profile"
        private const val KEY_DELETE_PROFILE_PICTURE = "delete_profile_picture"
        private const val KEY_CAMERA_URI = "camera_uri"
    }

    override val layoutId: Int
        get() = R.layout.activity_profile_edit
}
