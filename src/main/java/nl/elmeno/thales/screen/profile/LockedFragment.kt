/*
 * Fragment that only supplies its layout; ProfileActivity shows it when the profile request fails
 * with HTTP 403.
 */
package nl.elmeno.thales.screen.profile

import nl.elmeno.thales.R
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.databinding.FragmentLockedBinding

class LockedFragment : AbstractFragment<FragmentLockedBinding>() {

  override val layoutId: Int get() {
    return R.layout.fragment_locked
  }
}
