/*
 * Hosts one content fragment in a child container beneath a toolbar, and styles that toolbar from
 * the interfaces the content fragment implements. A caller hands over the content with setFragment
 * before the view is built. onCreateView then either commits that content or, after recreation,
 * finds it again by tag. It then passes the toolbar to a navigable activity and applies the title,
 * right button and colors. onAttachFragment and onResume apply the title, button and colors again,
 * so these steps may run more than once.
 */
package nl.elmeno.thales.common.fragment

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.databinding.FragmentToolbarBinding

class ToolbarFragment : AbstractFragment<FragmentToolbarBinding>() {

    companion object {
        /**
         * The tag is the only link to the child after recreation, because the fragment field is
         * not saved in the state bundle.
         */
        private const val CONTENT_FRAGMENT = "contentFragment"
    }

    internal var fragment: Fragment? = null

    /**
     * Returns this so a caller can chain it right after construction.
     */
    fun setFragment(fragment: Fragment): ToolbarFragment {
        this.fragment = fragment
        return this
    }

    override val layoutId: Int
        get() = R.layout.fragment_toolbar

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // On a fresh start the held fragment is committed. On restore, the child manager already
        // holds the old child, so it is looked up instead of added twice.
        if (savedInstanceState == null) {
            setupFragment()
        } else {
            resetFragment()
        }

        return view
    }

    private fun resetFragment() {
        fragment = childFragmentManager.findFragmentByTag(CONTENT_FRAGMENT)
        setupToolbar()
    }

    fun setupFragment() {
        // With no content fragment, neither a transaction nor toolbar setup happens.
        if (this.fragment == null) return

        val transaction = childFragmentManager.beginTransaction()
        // The tag here must match the lookup in resetFragment.
        transaction.replace(R.id.fragment, fragment!!, CONTENT_FRAGMENT)
                .disallowAddToBackStack()
                .commit()

        setupToolbar()
    }

    private fun setupToolbar() {
        if (activity is AbstractNavigableActivity<*>) {

            val activityImpl = activity as AbstractNavigableActivity<*>
            activityImpl.setToolbar(dataBind.toolbar)
            // The title is shown in the layout's own title view, so the action bar title is
            // hidden.
            activityImpl.supportActionBar!!.setDisplayShowTitleEnabled(false)
        }

        setupTitleAndButtons(fragment)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)

        setupTitleAndButtons(childFragment)
    }

    private fun setupTitleAndButtons(childFragment: Fragment?) {
        // The view check keeps dataBind from being touched before the view exists, for example
        // when a child attaches early.
        if (childFragment is ToolbarFragment.ToolbarSetting && activity != null && view != null) {
            val titleId = childFragment.titleId
            dataBind.title.text = getString(titleId)

            // Add a right button if applicable
            if (childFragment is ToolbarFragment.RightButton) {
                val layoutInflater = activity!!.layoutInflater
                val root = dataBind.root as ViewGroup
                val buttonView = childFragment.getRightToolbarButton(layoutInflater, root)

                if (buttonView != null) {
                    // Clearing first stops repeated calls from stacking several buttons.
                    dataBind.rightButtonContainer.removeAllViews()
                    dataBind.rightButtonContainer.addView(buttonView)
                    dataBind.rightButtonContainer.setOnClickListener(childFragment.rightButtonClickListener)
                }
            }
        }

        // Colors come from the held fragment field, not from the childFragment argument.
        if (fragment is ColorSchemeSetting && !isDetached) {
            val colorScheme = (fragment as ColorSchemeSetting).colorScheme

            if (colorScheme != null) {
                dataBind.title.setTextColor(resources.getColor(colorScheme.titleColor))
                dataBind.toolbar.setBackgroundColor(resources.getColor(colorScheme.backgroundColor))

                // SRC_ATOP paints only the icon's opaque pixels in iconColor.
                val upArrow = PorterDuffColorFilter(resources.getColor(colorScheme.iconColor), PorterDuff.Mode.SRC_ATOP)
                dataBind.toolbar.navigationIcon!!.colorFilter = upArrow
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (fragment != null) {
            setupTitleAndButtons(fragment)
        }
    }

    interface ToolbarSetting {
        val titleId: Int
    }

    interface RightButton {
        val rightButtonClickListener: View.OnClickListener?

        fun getRightToolbarButton(inflater: LayoutInflater, root: ViewGroup): View?
    }

    interface ColorSchemeSetting {
        val colorScheme: ColorScheme?
    }

    interface ColorScheme {
        @get:ColorRes
        val titleColor: Int

        @get:ColorRes
        val backgroundColor: Int

        @get:ColorRes
        val iconColor: Int
    }
}
