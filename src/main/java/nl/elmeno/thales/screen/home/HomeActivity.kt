/*
 * Main navigation activity. On create it may show NewsFragment, sends the current Firebase token
 * to GcmRegisterIntentService and binds the user's profile to the drawer header. It then opens the
 * event list or forwards a push target as the launch intent asks. While resumed it watches the
 * token store for date/time errors and offers the device date settings. Returning from those
 * settings refreshes the token store.
 */
package nl.elmeno.thales.screen.home

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.TaskStackBuilder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.iid.FirebaseInstanceId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.realm.RealmChangeListener
import ma.lib.core.setup.DI
import nl.elmeno.thales.R
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.model.Profile
import nl.elmeno.thales.common.util.PushNotification
import nl.elmeno.thales.databinding.ActivityHomeBinding
import nl.elmeno.thales.notifications.GcmRegisterIntentService
import nl.elmeno.thales.screen.home.news.NewsFragment

class HomeActivity : AbstractNavigableActivity<ActivityHomeBinding>() {

	override fun onDrawerOpened() {
		setupProfile()
	}

	override val layoutId get() = R.layout.activity_home

	override fun onCreate(savedInstanceState: Bundle?) {
		setTheme(R.style.AppTheme_NoActionBar)
		super.onCreate(savedInstanceState)

		// With an empty back stack, the news item is selected and NewsFragment replaces the
		// container without a back stack entry.
		if(supportFragmentManager.backStackEntryCount <= 0) {
			dataBind.navView.navNews.select()
			supportFragmentManager.beginTransaction().disallowAddToBackStack().replace(R.id.fragment_container, NewsFragment()).commit()
		}

		registerPushNotificationToken()
		setupProfile()

		if(intent.getBooleanExtra(FLAG_ACTIVITY_LIST, false)) {
			navigateToFragment(R.id.nav_event)
		}

		// When the extras describe a push target, HomeActivity and then the target are started as
		// one stack, and this instance finishes. Back from the target then lands on a fresh
		// HomeActivity.
		PushNotification.createIntent(this, intent.extras)?.let {
			TaskStackBuilder.create(this).apply {
				addNextIntent(Intent(this@HomeActivity, HomeActivity::class.java))
				addNextIntent(it)
				startActivities()
			}
			finish()
		}
	}

	private fun registerPushNotificationToken() {
		// A failed task or null token sends nothing.
		FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(OnCompleteListener { task ->
			if (task.isSuccessful) {
				val token = task.result?.token
				if (token != null) {
					val intent = Intent(this, GcmRegisterIntentService::class.java)
					intent.putExtra(GcmRegisterIntentService.KEY_TOKEN, token)
					startService(intent)
				}
			}
		})
	}

	override fun onStart() {
		super.onStart()
		setupProfile()
	}

	override fun onResume() {
		super.onResume()

		// Errors are ignored; only a reported date/time problem shows the warning
		clearOnPause += DI.injector.tokenStore.dateTimeError
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeBy(onError = { error -> }, onNext = { hasError -> if (hasError) { showDateTimeWarning() } })

	}

	override fun onPause() {
		super.onPause()
		// The listener added by setupProfile is removed here. onStart and opening the drawer add
		// it again.
		dataBind.navView.profile?.removeAllChangeListeners()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// The refresh happens whatever resultCode the settings screen returns.
		if(requestCode == SETTINGS_REQUEST) {
			DI.injector.tokenStore.refresh()
		}
	}

	// One listener, so that adding it again, on each start, drawer opening and change, adds nothing.
	private val profileListener = RealmChangeListener<Profile> { setupProfile() }

	private fun setupProfile() {
		// A null profile clears the header and adds no listener.
		val profile = services.profileService.getMyProfile()
		dataBind.navView.profile = profile
		profile?.addChangeListener(profileListener)
	}

	private fun showDateTimeWarning() {
		// The flag is cleared before the dialog shows. The warning then appears once until the
		// flag is set true again.
		if (services.settingsService.isShouldShowDateTimeWarning) {
			services.settingsService.isShouldShowDateTimeWarning = false
			AlertDialog.Builder(this)
					.setTitle(R.string.general_oops)
					.setMessage(R.string.error_incorrect_timestamp)
					.setPositiveButton(R.string.open_settings_button) { dialog, _ ->
						dialog.dismiss()
						startActivityForResult(Intent(Settings.ACTION_DATE_SETTINGS), SETTINGS_REQUEST)
					}
					.setNegativeButton(R.string.general_cancel) { dialog, _ -> dialog.dismiss() }
					.show()
		}
	}

	companion object {

		const val FLAG_ACTIVITY_LIST = "SHOW_ACTIVITY_LIST"
		private const val SETTINGS_REQUEST = 400

		/**
		 * The extra makes onCreate switch to the event list.
		 */
		fun getIntentForActivityList(context: Context): Intent {
			return Intent(context, HomeActivity::class.java).apply {
				putExtra(FLAG_ACTIVITY_LIST, true)
			}
		}
	}
}
