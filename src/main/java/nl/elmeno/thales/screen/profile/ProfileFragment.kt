package nl.elmeno.thales.screen.profile

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import nl.elmeno.thales.R
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.util.IntentUtil
import nl.elmeno.thales.common.util.SocialMediaUtil
import nl.elmeno.thales.databinding.FragmentProfileBinding

open class ProfileFragment : AbstractFragment<FragmentProfileBinding>(),
  ToolbarFragment.ToolbarSetting {

  override val screenName: Int
    get() = R.string.screen_profile

  @get:LayoutRes
  override val layoutId: Int get() {
    return R.layout.fragment_profile
  }

  @get:StringRes
  override val titleId: Int get() {
    return R.string.profile_title
  }

  override fun onResume() {
    super.onResume()
    setProfile()
    setupProfile(profile)
  }

  open fun setupProfile(profile: Profile?) {
    // A null or invalid profile leaves the binding and click listeners untouched, so the layout
    // keeps whatever it showed before.
    if (profile != null && profile.isValid) {
      dataBind.profile = profile
      dataBind.phoneContainer.setOnClickListener {
        IntentUtil.startIntentForPhoneNumber(context!!,
          profile.phoneNumber)
      }
      dataBind.emailContainer.setOnClickListener {
        IntentUtil.startIntentForEmail(context!!, profile.emailAddress)
      }
      dataBind.twitterContainer.setOnClickListener {
        startActivity(SocialMediaUtil.getTwitterIntent(context, profile.twitterAccount))
      }
      dataBind.facebookContainer.setOnClickListener {
        startActivity(SocialMediaUtil.getFacebookIntent(context, profile.facebookAccount))
      }
      dataBind.linkedinContainer.setOnClickListener {
        startActivity(SocialMediaUtil.getLinkedinIntent(context, profile.linkedinAccount))
      }
    }
  }

  /**
   * Written by setProfile(Profile?) before the fragment is shown, or by setProfile() on resume,
   * and read by setupProfile.
   */
  internal var profile: Profile? = null

  fun setProfile(profile: Profile?) {
    this.profile = profile
  }

  internal open fun setProfile() {
    // A profile passed in through setProfile(Profile?) is kept; a null one is replaced by
    // getMyProfile(), as when ProfileActivity passes null after a failed load.
    if (profile == null) profile = services!!.profileService.getMyProfile()
  }
}
