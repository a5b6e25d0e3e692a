/*
 * Takes a push token from the KEY_TOKEN extra and registers it with the API as an "android" token.
 * It records in settings whether the registration worked. PushNotificationService starts it when a
 * new token arrives, and HomeActivity starts it on each create.
 */
package nl.elmeno.thales.notifications

import android.app.IntentService
import android.content.Intent
import io.reactivex.functions.Consumer
import ma.lib.core.setup.DI
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.service.ApiService
import nl.elmeno.thales.common.service.Services
import timber.log.Timber

class GcmRegisterIntentService : IntentService("RegIntentService") {

	private var services: Services? = null

	/**
	 * Runs on the IntentService worker thread. A null intent throws at intent!!, and a missing
	 * extra sends nothing.
	 */
	override fun onHandleIntent(intent: Intent?) {
		val application = application as Application
		this.services = application.getServices()

		val token = intent!!.getStringExtra(KEY_TOKEN)
		synchronized(TAG) {
			if (token != null) {
				sendRegistrationToServer(token)
			}
		}
	}

	/**
	 * Registers the push token with the API and stores whether the registration succeeded.
	 *
	 * @param token The new token.
	 */
	private fun sendRegistrationToServer(token: String) {
		// The call is only made when services and apiService are present. Success sets the
		// registered flag to true.
		services?.apiService?.registerPushToken(token,
				"android")?.subscribe(Consumer { account -> services?.settingsService?.isGcmTokenRegistered = true }, Consumer { error ->
			Timber.e(error)
			services?.settingsService?.isGcmTokenRegistered = false
			// On any failure the flag becomes false. A failure that ApiService.isTokenError
			// accepts also asks the token store to refresh.
			if (ApiService.isTokenError(error)) {
				DI.injector.tokenStore.refresh()
			}
		})
	}

	companion object {
		private const val TAG = "RegIntentService"
		const val KEY_TOKEN = "KeyForTheToken"
	}

}
