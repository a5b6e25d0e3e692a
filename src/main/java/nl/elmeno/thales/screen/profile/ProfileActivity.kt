package nl.elmeno.thales.screen.profile

import android.content.Intent
import android.view.MenuItem
import androidx.annotation.LayoutRes
import io.reactivex.functions.Consumer
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.databinding.ActivityToolbarBinding
import retrofit2.HttpException
import timber.log.Timber

class ProfileActivity : AbstractActivity<ActivityToolbarBinding>() {

  override val screenName: String? get() {
    return getString(R.string.screen_profile)
  }

  @get:LayoutRes
  override val layoutId: Int get() {
    return R.layout.activity_toolbar
  }

  /**
   * Whether the profile or the locked screen has been shown. Until then each start loads the
   * profile, because onStop disposes a load that has not finished.
   */
  private var shown = false

  override fun onStart() {
    super.onStart()
    if (shown) return
    clearOnStop.add(services.profileService.getProfileById(
      getProfileIdFromIntent()).subscribe(Consumer<Profile> { profile -> initProfile(profile) },
      Consumer<Throwable> {
        // A 403 shows the locked screen. Any other failure is logged and a fragment without a
        // profile is shown.
        if (it is HttpException && it.code() == 403) {
          showLockedFragment()
        } else {
          Timber.e(it)
          // With a null profile, ProfileFragment falls back to the user's own profile on resume.
          initProfile(null)
        }
      }))
  }

  /**
   * Displays a locked fragment
   */
  private fun showLockedFragment() {
    showFragment(LockedFragment())
  }

  /**
   * Init the profile fragment with profile model
   * @param profile to be used
   */
  private fun initProfile(profile: Profile?) {
    val fragment = ProfileFragment()
    fragment.setProfile(profile)
    showFragment(fragment)
  }

  /**
   * Displays the given fragment on a pre-initialized activity
   * @param fragment the fragment to display
   */
  private fun showFragment(fragment: AbstractFragment<*>) {
    // Expects the layout's toolbar_fragment to be a ToolbarFragment; the !! throws if it is
    // missing.
    val toolbarFragment =
      supportFragmentManager.findFragmentById(R.id.toolbar_fragment) as ToolbarFragment?
    shown = true
    toolbarFragment!!.setFragment(fragment)
    toolbarFragment.setupFragment()
    // The action bar uses the toolbar from the toolbar fragment's binding, so it is set after the
    // fragment is set up.
    setSupportActionBar(toolbarFragment.dataBind.toolbar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    supportActionBar!!.setDisplayShowTitleEnabled(false)
  }

  /**
   * @return the profile id, given by the intent, or -1 if none is found
   */
  private fun getProfileIdFromIntent(): Int {
    // Stays -1 when neither the extra nor a numeric deep-link segment supplies an id.
    var profileId = -1
    if (intent.hasExtra(PROFILE_ID)) {
      profileId = intent.getIntExtra(PROFILE_ID, -1)
    } else if (Intent.ACTION_VIEW == intent.action) {
      val path = intent.data
      val lastElement = path?.lastPathSegment

      try {
        profileId = Integer.parseInt(lastElement)
      } catch (e: NumberFormatException) {
        Timber.e(RuntimeException("Last path segment of deeplink to profile not an id, but $lastElement",
          e))
      }

    }
    return profileId
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      android.R.id.home -> {
        // Up closes this screen instead of navigating to a parent.
        finish()
        true
      }
      else -> super.onOptionsItemSelected(item)
    }
  }

  companion object {
    const val PROFILE_ID = "profileId"
  }
}
