/*
 * Shows a privacy consent step in the login flow, built through create() with the email stored in
 * its arguments. Pressing Yes sends that email to the same loginEmployee call as LoginFragment. On
 * success it moves to LoginEmailFragment, and on failure it shows the same status-based messages.
 * It also records acceptance of the terms in settingsService. Pressing No sends the user to the
 * news section, and tapping the terms text opens the privacy terms URL.
 */
package nl.elmeno.thales.screen.login

import android.os.Bundle
import android.view.View

import io.reactivex.android.schedulers.AndroidSchedulers

import java.net.HttpURLConnection

import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.fragment.AbstractFragment
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.util.IntentUtil
import nl.elmeno.thales.common.util.MessageUtil
import nl.elmeno.thales.databinding.FragmentLoginPrivacyBinding

import retrofit2.HttpException

import timber.log.Timber

class LoginPrivacyFragment : AbstractFragment<FragmentLoginPrivacyBinding>(),
    ToolbarFragment.ToolbarSetting, ToolbarFragment.ColorSchemeSetting {

    override val layoutId: Int
        get() = R.layout.fragment_login_privacy
    override val titleId: Int
        get() = R.string.login_privacy
    override val screenName: Int
        get() = R.string.screen_privacy
    override val colorScheme: ToolbarFragment.ColorScheme?
        get() = Injection.provideLoginToolbarColorScheme()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBind.privacyButtonYes.setOnClickListener { confirmTerms() }
        dataBind.privacyButtonNo.setOnClickListener { returnToNews() }
        dataBind.messageTermsWithLink.setOnClickListener {
            // The URL comes from a string resource, so it can change without any code change.
            IntentUtil.startIntentForURL(context!!, getString(R.string.link_privacy_terms))
        }
    }

    private fun confirmTerms() {
        // If the fragment was not built by create(), the arguments are null and the email becomes
        // "". A missing key also gives "".
        val email = if (arguments != null) arguments!!.getString(KEY_EMAIL, "") else ""
        if (email.isEmpty()) {
            // An empty email makes no API call and shows the activation error message.
            MessageUtil.showMessage(activity!!, R.string.general_oops, R.string.login_activation_error)
        } else {
            clearOnStop.add(
                services!!.apiService
                    .loginEmployee(email)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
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
                                // HTTP_BAD_REQUEST is 400, which is the same status LoginFragment
                                // writes as a literal.
                                when (t.code()) {
                                    HttpURLConnection.HTTP_BAD_REQUEST ->
                                        MessageUtil.showMessage(
                                            activity!!,
                                            R.string.general_oops,
                                            R.string.login_activation_error
                                        )
                                    // HttpURLConnection has no constant for 422, so the number is
                                    // written directly.
                                    422 ->
                                        MessageUtil.showMessage(
                                            activity!!,
                                            R.string.general_oops,
                                            R.string.activation_blocked_error
                                        )
                                    else -> {
                                        Timber.e(t)
                                        MessageUtil.showMessage(
                                            activity!!, R.string.general_oops, R.string.unknown_error, t
                                        )
                                    }
                                }
                            } else {
                                Timber.e(t)
                                MessageUtil.showMessage(
                                    activity!!, R.string.general_oops, R.string.unknown_error, t
                                )
                            }
                        }
                    )
            )
        }
        // This line runs after either branch, as soon as Yes is tapped. It does not wait for the
        // login request to return.
        services!!.settingsService.setTermsAccepted()
    }

    private fun returnToNews() {
        // A host that is not an AbstractNavigableActivity makes the No button do nothing.
        if (activity is AbstractNavigableActivity<*>) {
            (activity as AbstractNavigableActivity<*>).navigate(R.id.nav_news)
        }
    }

    companion object {
        const val TAG = "LoginPrivacyFragment"
        /**
         * create() writes this key and confirmTerms() reads it. Both must use the same key, or the
         * email will read as empty.
         */
        private const val KEY_EMAIL = "email"

        /**
         * Passing the email in arguments rather than a constructor parameter lets the system
         * recreate the fragment with its email.
         */
        fun create(email: String): LoginPrivacyFragment {
            val bundle = Bundle().apply { putString(KEY_EMAIL, email) }
            return LoginPrivacyFragment().apply { arguments = bundle }
        }
    }
}
