/*
 * Base fragment that inflates a data-binding layout chosen by subclasses. On each resume it
 * reports a screen view and asks a navigable host activity to highlight a menu item. Each
 * host-specific call first checks the activity's type, so a fragment hosted elsewhere just skips
 * it. Disposables added to clearOnStop end at every onStop.
 */
package nl.elmeno.thales.common.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import nl.elmeno.thales.common.SelectNavItem
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.service.Services

abstract class AbstractFragment<T : ViewDataBinding> : Fragment() {
    /**
     * Set only in onCreateView when layoutId is at least 1; reading it after the layout was
     * skipped throws an uninitialized-property error.
     */
    lateinit var dataBind: T
    val services: Services?
        get() = if (activity != null && activity is AbstractActivity<*>) {
            (activity as AbstractActivity<*>).services
        } else null
    /**
     * Cleared rather than disposed on stop, so the same container keeps accepting new
     * subscriptions after the fragment starts again.
     */
    var clearOnStop = CompositeDisposable()
        protected set

    @get:LayoutRes
    protected abstract val layoutId: Int
    /**
     * A string resource id whose text is sent as the screen name; the default 0 turns tracking
     * off, since trackScreen requires a value above 0.
     */
    open val screenName = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = layoutId
        // A layoutId of 0 or below yields no view and leaves dataBind unset.
        if (layoutId < 1) return null
        dataBind = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return dataBind.root
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
        selectMenuItem()
    }

    private fun trackScreen() {
        if (screenName > 0 && activity != null && activity is AbstractActivity<*>) {
            (activity as AbstractActivity<*>).services.analyticsService.trackView(activity as Activity, getString(screenName))
        }
    }

    private fun selectMenuItem() {
        if (this is SelectNavItem && activity is AbstractNavigableActivity<*>) {
            (activity as AbstractNavigableActivity<*>).selectMenuItem(navItem)
        }
    }

    protected fun setCorrespondingMenuItemSelected(item: Int) {
        if (activity != null && activity is AbstractNavigableActivity<*>) {
            (activity as AbstractNavigableActivity<*>).selectMenuItem(item)
        }
    }

    fun showHomeScreen() {
        if (activity is AbstractNavigableActivity<*>) {
            (activity as AbstractNavigableActivity<*>).showHomeScreen()
        }
    }

    override fun onStop() {
        clearOnStop.clear()
        super.onStop()
    }
}
