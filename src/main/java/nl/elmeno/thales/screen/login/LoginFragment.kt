/*
 * Shows a login screen where the user enters an email address and asks the API to log in the
 * employee with it. Empty input is rejected locally and never reaches the service. The request's
 * subscription is added to clearOnStop, and its results are delivered on the main thread. On
 * success, the host activity replaces the current screen with LoginEmailFragment inside a
 * ToolbarFragment. On failure, the screen maps the HTTP status to a user message, and it logs only
 * the unexpected failures.
 */
package nl.elmeno.thales.screen.login

import android.os.Bundle
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers

import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.util.hideKeyboard
import nl.elmeno.thales.common.util.MessageUtil
import nl.elmeno.thales.databinding.FragmentLoginBinding

import retrofit2.HttpException

import timber.log.Timber

class LoginFragment : AbstractFragment<FragmentLoginBinding>(),
    ToolbarFragment.ToolbarSetting, ToolbarFragment.ColorSchemeSetting {

    override val layoutId: Int
        get() = R.layout.fragment_login
    override val titleId: Int
        get() = R.string.login_login
    override val screenName: Int
        get() = R.string.screen_login
    /**
     * The privacy screen uses the same Injection call, so both login screens share one toolbar
     * colour scheme.
     */
    override val colorScheme: ToolbarFragment.ColorScheme?
        get() = Injection.provideLoginToolbarColorScheme()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap runs the whole login flow again. A second tap before the first reply arrives
        // starts a second request.
        dataBind.loginButton.setOnClickListener { login() }
    }

    private fun login() {
        // The keyboard is hidden first, so it closes even when the validation below stops the
        // login.
        activity.hideKeyboard()
        val inputEmail = dataBind.inputEmail
        val email = inputEmail.text.toString()
        // Only a truly empty string is rejected. Input of only spaces passes this check and is
        // sent to the server as it is.
        if (email.isEmpty()) {
            MessageUtil.showMessage(activity!!, R.string.general_oops, R.string.login_empty_fields)
            return
        }

        // observeOn moves both callbacks to the main thread, because they touch the activity and
        // show dialogs.
        clearOnStop.add(
            services!!.apiService.loginEmployee(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // If the host is not an AbstractNavigableActivity, a successful request
                        // leaves the user on this screen with no feedback.
                        if (activity is AbstractNavigableActivity<*>) {
                            (activity as AbstractNavigableActivity<*>)
                                .replaceFragment(
                                    ToolbarFragment().setFragment(LoginEmailFragment()),
                                    LoginEmailFragment.TAG
                                )
                        }
                    },
                    { t: Throwable ->
                        if (t is HttpException) {
                            // For example, 400 shows the activation error and 422 shows the
                            // blocked message. Any other status, such as 500, falls through to the
                            // generic branch.
                            when (t.code()) {
                                400 ->
                                    MessageUtil.showMessage(
                                        activity!!,
                                        R.string.general_oops,
                                        R.string.login_activation_error
                                    )
                                422 ->
                                    MessageUtil.showMessage(
                                        activity!!,
                                        R.string.general_oops,
                                        R.string.activation_blocked_error
                                    )
                                else -> {
                                    // The 400 and 422 statuses are expected answers and are only
                                    // shown to the user. Unknown statuses are also logged, and the
                                    // throwable is passed to the message.
                                    Timber.e(t)
                                    MessageUtil.showMessage(
                                        activity!!,
                                        R.string.general_oops,
                                        R.string.unknown_error,
                                        t
                                    )
                                }
                            }
                        } else {
                            // This covers failures that are not HTTP errors, such as a connection
                            // error raised before any status exists.
                            Timber.e(t)
                            MessageUtil.showMessage(
                                activity!!,
                                R.string.general_oops,
                                R.string.unknown_error,
                                t
                            )
                        }
                    }
                )
        )
    }

    companion object {
        const val TAG = "LoginFragment"
    }
}
