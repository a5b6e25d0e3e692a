/*
 * Shows a waiting screen after email activation and polls the API until the account is active.
 * onResume starts polling with a Handler whose Runnable asks apiService whether the account is
 * activated. Each result arrives on the main thread in onReturnLogin, which either goes home or
 * posts the Runnable again after a delay. onPause cancels pending posts, clears subscriptions,
 * resets the try counter and dismisses any open dialog, so polling runs only while the fragment is
 * resumed.
 */
package nl.elmeno.thales.screen.login

import android.app.AlertDialog
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import io.reactivex.android.schedulers.AndroidSchedulers

import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.util.MessageUtil
import nl.elmeno.thales.common.util.NotificationUtil
import nl.elmeno.thales.databinding.FragmentLoginEmailBinding

class LoginEmailFragment : AbstractFragment<FragmentLoginEmailBinding>(), ToolbarFragment.ToolbarSetting, ToolbarFragment.ColorSchemeSetting {

    companion object {
        /**
         * Milliseconds between two activation checks; with the 40-try limit, the confirm dialog
         * appears after about 40 × 3 s = 120 s of failed checks.
         */
        private const val DELAY = 3000L
        private const val TWO_MINUTES = 120000
        /**
         * Back stack name that returnToLogin pops inclusively, so the transaction showing this
         * fragment must be added under it.
         */
        const val TAG = "LoginEmailFragment"
    }

    private var handler: Handler? = null
    private var tryLoadingProfile: Runnable? = null
    private var dialog : AlertDialog? = null
    /**
     * Failed checks since the last resume or dialog confirmation; compared against 40 in
     * onReturnLogin.
     */
    private var numberOfTries = 0

    override val colorScheme: ToolbarFragment.ColorScheme? get() {
        return Injection.provideLoginToolbarColorScheme()
    }

    override val screenName: Int get() {
        return R.string.screen_mail_activation
    }

    override val layoutId: Int get() {
        return R.layout.fragment_login_email
    }

    override val titleId: Int get() {
        return R.string.login_login
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.let {
            dataBind.renewEmail.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    returnToLogin()
                }
            })
        }
        return rootView
    }

    override fun onPause() {
        super.onPause()
        stopTryingToLoadProfile()
        // Removing pending posts does not touch a request already sent, so the subscriptions
        // gathered in clearOnStop are cleared as well.
        clearOnStop.clear()
        // Reset so the next resume gets a full 40 tries before the dialog appears.
        numberOfTries = 0
        // Dismissed so it does not outlive the pause; onResume starts a fresh polling loop
        // instead.
        dialog?.let {
            dialog!!.dismiss()
            dialog = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Creates a new Handler and Runnable on each resume; the first check is posted without
        // delay.
        startTryingToLoadProfile()
    }

    private fun returnToLogin() {
        services?.let {
            // Only when services is non-null: sets userLoggedIn to 0, then pops every back stack
            // entry down to and including TAG, leaving this screen.
            services!!.settingsService.userLoggedIn = 0
            activity!!.supportFragmentManager.popBackStackImmediate(TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    internal fun returnToHome() {
        // Does nothing if the hosting activity is not an AbstractNavigableActivity.
        if(activity is AbstractNavigableActivity<*>) {
            (activity as AbstractNavigableActivity<*>).navigate(R.id.nav_news)
        }
    }


    private fun startTryingToLoadProfile() {
        handler = Handler()
        tryLoadingProfile = object : Runnable {
            override fun run() {
                // Errors are handled as "not active", so a failed request is retried like an
                // inactive account; the subscription is kept in clearOnStop for onPause.
                clearOnStop.add(services!!.apiService.isAccountActivated().observeOn(AndroidSchedulers.mainThread()).subscribe({ isActive -> onReturnLogin(isActive) }, { onReturnLogin(false) }))
            }
        }

        // The first check runs as soon as the main looper reaches it; later checks are delayed.
        handler!!.post(tryLoadingProfile)
    }

    /**
     * Handles the result of the account activation check. When the account is active the
     * profile is fetched and the user is sent home; otherwise the check is retried, and after
     * too many tries the user is asked whether to keep waiting.

     * @param accountIsActive whether the account has been activated
     */
    internal fun onReturnLogin(accountIsActive: Boolean) {
        if (accountIsActive) {
            getProfileAndInternalNewsThenHome()
        } else {
            numberOfTries++
            if (numberOfTries > 40) {
                // While this dialog is open no retry is pending; Continue resets the counter and
                // resumes polling after DELAY, and Home leaves through returnToHome.
                dialog = MessageUtil.showConfirm(activity!!, R.string.general_oops, R.string.login_not_active, object : MessageUtil.DialogListener {
                    override fun onOk() {
                        numberOfTries = 0
                        handler!!.postDelayed(tryLoadingProfile, DELAY)
                        dialog = null
                    }

                    override fun onCancel() {
                        returnToHome()
                        dialog = null
                    }
                }, R.string.general_continue, R.string.general_home)

            } else {
                // Example: after the 10th inactive result numberOfTries is 10, so the check is
                // simply posted again 3000 ms later.
                handler!!.postDelayed(tryLoadingProfile, DELAY)
            }
        }
    }

    private fun getProfileAndInternalNewsThenHome() {
        services?.let {
            // Skipped entirely when services is null; the user then stays on this screen, since no
            // retry is posted on the active path.
            services!!.profileService.fetchProfile()
            services!!.newsService.setLastUpdateTime(0)
            NotificationUtil.setUpNotificationChannels(context, services!!.settingsService.getNotificationChannelList(true))
            returnToHome()
        }
    }

    private fun stopTryingToLoadProfile() {
        // Removes only pending posts of the current runnable; handler must already have been set
        // by onResume.
        handler!!.removeCallbacks(tryLoadingProfile)
    }
}
