/*
 * Shows the user's own profile by extending ProfileFragment with a toolbar edit button that opens
 * ProfileEditActivity and a logout button that appears once a profile is set up. Its setProfile
 * override always loads the profile through profileService.getMyProfile(), and the base onResume
 * then binds it. While the fragment is resumed, a change listener on a valid profile re-binds the
 * view on every change and hides the progress bar once the picture upload has finished. onPause
 * removes those listeners again.
 */
package nl.elmeno.thales.screen.profile

import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import nl.elmeno.thales.R
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.util.MessageUtil

class MyProfileFragment : ProfileFragment(), ToolbarFragment.RightButton {

  override val rightButtonClickListener: View.OnClickListener? get() {
    return View.OnClickListener { startActivity(Intent(activity, ProfileEditActivity::class.java)) }
  }

  private var editButton: View? = null

  override fun getRightToolbarButton(inflater: LayoutInflater, root: ViewGroup): View? {
    // The inflated view is kept in editButton and returned as the toolbar's right button, whose
    // click listener comes from rightButtonClickListener.
    editButton = inflater.inflate(R.layout.item_toolbar_right_textview_button, root, false)
    DataBindingUtil.bind<ViewDataBinding>(editButton!!)
    return editButton
  }

  override fun setupProfile(profile: Profile?) {
    super.setupProfile(profile)
    dataBind.logoutButton.visibility = View.VISIBLE
    dataBind.logoutButton.setOnClickListener { logout() }

  }

  /**
   * Logout the user
   */
  private fun logout() {
    val context = context!!
    AlertDialog.Builder(context).setMessage(getString(R.string.logout_confirmation))
      .setPositiveButton(getString(R.string.yes), DialogInterface.OnClickListener { _, _ ->
        profile?.removeAllChangeListeners()
        profile = null
        services!!.profileService.logout().observeOn(AndroidSchedulers.mainThread())
          .subscribe(Consumer<String> { showHomeScreen() },
            Consumer<Throwable> { e -> MessageUtil.showMessage(this@MyProfileFragment.context, getString(R.string.logout_error), e) })
      }).setCancelable(true).setNegativeButton(getString(R.string.general_cancel), null).show()
  }

  override fun onResume() {
    super.onResume()
    // The bar is shown here while an upload runs and is hidden only by the change listener below.
    if (services!!.profileService.isUpdatingProfilePicture) {
      dataBind.progressBar.visibility = View.VISIBLE
    }
    // super.onResume has already run setProfile and setupProfile, so the listener goes onto the
    // freshly loaded profile.
    profile?.takeIf { it.isValid }?.apply {
        addChangeListener { _ ->
            if (dataBind.progressBar.visibility == View.VISIBLE && !services!!.profileService.isUpdatingProfilePicture) {
                dataBind.progressBar.visibility = View.GONE
            }
            setupProfile(profile)
        }

    }
  }

  override fun onPause() {
    profile?.takeIf { it.isValid }?.apply { removeAllChangeListeners() }
    super.onPause()
  }

  override fun setProfile() {
    setProfile(services!!.profileService.getMyProfile())
  }
}
