/*
 * Keeps user settings in SharedPreferences and sends them to the backend. The settings are login
 * state, the vacancy filter selections, flags, terms acceptance and the language. The login setter
 * does more than store a value: it writes the new state, mirrors it into the analytics user
 * properties, and then calls updateUserPreferences. That method builds the language and push
 * notification payload and sends it through ApiService. On success it can also reset the news
 * update time. Which notifications count as subscribed depends on hasLoggedInUser, so the payload
 * changes with login state.
 */
package nl.elmeno.thales.common.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.collection.ArrayMap

import io.reactivex.rxkotlin.subscribeBy

import ma.lib.analytics.AnalyticsService

import nl.elmeno.thales.R
import nl.elmeno.thales.common.model.Setting
import nl.elmeno.thales.common.service.dataservice.NewsService
import nl.elmeno.thales.common.util.PushNotification
import nl.elmeno.thales.screen.vacancy.Filter

import timber.log.Timber

class SettingsService(
        private val context: Context,
        internal val sharedPreferences: SharedPreferences,
        private val analyticsService: AnalyticsService,
        private val apiService: ApiService,
        private val newsService: NewsService
) {

    /**
     * Held only in memory and never written to SharedPreferences.
     */
    var token: String? = null

    /**
     * Reads 0 when unset. hasLoggedInUser treats only values above 0 as logged in.
     */
    var userLoggedIn: Int
        get() = sharedPreferences.getInt(USER_LOGGED_IN, 0)

        @SuppressLint("CommitPrefEdits", "ApplySharedPref")
        set(loggedIn) {
            // Plain commit here, so the value is written immediately instead of asynchronously.
            sharedPreferences.edit().putInt(USER_LOGGED_IN, loggedIn).commit()

            val oldAnalyticsUserProps = analyticsService.userProperties
            // copy keeps every other analytics property and changes only loggedIn, which is true
            // for any nonzero value.
            val analyticsUserProps = oldAnalyticsUserProps.copy(loggedIn = loggedIn != 0)
            analyticsService.userProperties = analyticsUserProps

            // Sends the preferences again, because login-only notifications are reported as "0"
            // while no user is logged in. Passing false leaves the news update time alone.
            updateUserPreferences(false)
        }


    var isGcmTokenRegistered: Boolean
        get() = sharedPreferences.getBoolean(IS_GCM_TOKEN_REGISTERED, false)
        set(value) {
            sharedPreferences.edit().putBoolean(IS_GCM_TOKEN_REGISTERED, value).apply()
        }

    /**
     * Defaults to true, so the warning shows until something stores false.
     */
    var isShouldShowDateTimeWarning: Boolean
        get() = sharedPreferences.getBoolean(SHOULD_SHOW_DATE_TIME_WARNING, true)
        set(shouldShow) {
            sharedPreferences.edit().putBoolean(SHOULD_SHOW_DATE_TIME_WARNING, shouldShow).apply()
        }

    /**
     * Adds up the sizes of the four stored sets. For example, 2 departments, 0 contract types, 1
     * location and 1 access level give 4.
     */
    val selectedItemCount: Int
        get() = (selectedDepartments.size
                + selectedContractTypes.size
                + selectedLocations.size
                + selectedAccessLevels.size)

    var selectedDepartments: Set<String>
        get() = sharedPreferences.getStringSet(SELECTED_DEPARTMENTS, HashSet()) ?: HashSet()
        set(selected) = sharedPreferences.edit().putStringSet(SELECTED_DEPARTMENTS, selected).apply()

    var selectedContractTypes: Set<String>
        get() = sharedPreferences.getStringSet(SELECTED_CONTRACT_TYPES, HashSet()) ?: HashSet()
        set(selected) = sharedPreferences.edit().putStringSet(SELECTED_CONTRACT_TYPES, selected).apply()

    var selectedLocations: Set<String>
        get() = sharedPreferences.getStringSet(SELECTED_LOCATIONS, HashSet()) ?: HashSet()
        set(selected) = sharedPreferences.edit().putStringSet(SELECTED_LOCATIONS, selected).apply()

    var selectedAccessLevels: Set<String>
        get() = sharedPreferences.getStringSet(SELECTED_ACCESS_LEVELS, HashSet()) ?: HashSet()
        set(selected) = sharedPreferences.edit().putStringSet(SELECTED_ACCESS_LEVELS, selected).apply()


    val notificationChannelList: List<PushNotification>
        get() = getNotificationChannelList(hasLoggedInUser())

    val isTermsAccepted: Boolean
        get() = sharedPreferences.getBoolean(PRIVACY_TERMS_ACCEPTED, false)


    fun getNotificationChannelList(hasLoggedInUser: Boolean): List<PushNotification> {
        return PushNotification.values()
                .filter { it.isFeatureEnabled }
                .filterNot { !hasLoggedInUser && it.isNeedsLoggedInUser }
    }

    fun hasLoggedInUser(): Boolean {
        return userLoggedIn > 0
    }

    fun setTermsAccepted() {
        sharedPreferences.edit().putBoolean(PRIVACY_TERMS_ACCEPTED, true).apply()
    }

    /**
     * Each assignment runs its own apply, so the four sets are written in four separate edits.
     */
    fun saveFilter(filter: Filter) {
        selectedDepartments = filter.chosenDepartments
        selectedContractTypes = filter.chosenContractTypes
        selectedLocations = filter.chosenLocations
        selectedAccessLevels = filter.chosenAccessLevels
    }

    fun retrieveFilter(): Filter {
        return Filter(selectedDepartments.toMutableSet(), selectedContractTypes.toMutableSet(), selectedLocations.toMutableSet(), selectedAccessLevels.toMutableSet())
    }


    /**
     * Register current user preferences with backend.
     *
     * @param resetNews whether the last news update time should be reset once the settings are stored
     */
    @SuppressLint("CheckResult")
    fun updateUserPreferences(resetNews: Boolean) {
        // Falls back to the default language resource when nothing is stored. The value is then
        // written back, so the key exists after the first call.
        val languagePref = sharedPreferences.getString(context.getString(R.string.pref_languages_key),
                context.getString(R.string.pref_language_default)) as String

        // Committed synchronously.
        sharedPreferences.edit().putString(
                context.getString(R.string.pref_languages_key),
                languagePref
        ).commit()


        // Only feature-enabled notifications are added. Each value is the string "1" or "0", keyed
        // by the notification's apiFieldKey.
        val pushNotificationSettings: MutableMap<String, String> = ArrayMap(PushNotification.values().size + 1)
        for (pushNotification in PushNotification.values()) {
            if (pushNotification.isFeatureEnabled) {
                pushNotificationSettings[pushNotification.apiFieldKey] = if (subscribeToNotification(sharedPreferences, pushNotification)) "1" else "0"
            }
        }

        // The language and the notification map are sent together in one request.
        val result = apiService.setSettings(languagePref, pushNotificationSettings)

        with(result) {
            // Errors are only logged. A failed request leaves the news update time unchanged.
            subscribeBy(
                    onError = { throwable -> Timber.e(throwable) },
                    onNext = { _: Setting ->
                        if (resetNews) {
                            // Runs only after the backend returns a Setting, and only when the
                            // caller asked for the reset.
                            newsService.setLastUpdateTime(0)
                        }
                    }
            )
        }
    }


    /**
     * The order matters. A login-only notification is false while logged out, whatever its stored
     * preference says. A preferenceKey of 0 means there is no preference resource, so the default
     * is used.
     */
    private fun subscribeToNotification(sharedPreferences: SharedPreferences, notification: PushNotification) = when {
        notification.isNeedsLoggedInUser && !hasLoggedInUser() -> false
        notification.preferenceKey != 0 -> sharedPreferences.getBoolean(
                context.getString(notification.preferenceKey),
                notification.isEnabledByDefault)
        else -> notification.isEnabledByDefault
    }


    companion object {
        const val SELECTED_DEPARTMENTS = "selected_departments"
        const val SELECTED_CONTRACT_TYPES = "selected_contract_types"
        const val SELECTED_LOCATIONS = "selected_locations"
        const val SELECTED_ACCESS_LEVELS = "selected_access_levels"
        const val SHOULD_SHOW_DATE_TIME_WARNING = "should_show_date_time_warning"
        const val IS_GCM_TOKEN_REGISTERED = "gcm_token_registered"
        const val USER_LOGGED_IN = "user_logged_in"
        const val PRIVACY_TERMS_ACCEPTED = "terms_accepted"


        /**
         * Reads the default SharedPreferences for the context, not an instance's
         * sharedPreferences. It returns an empty string if getString yields null.
         */
        fun getLanguagePreference(context: Context) =
                PreferenceManager.getDefaultSharedPreferences(context)
                        .getString(context.getString(R.string.pref_languages_key), context.getString(R.string.pref_language_default))
                        ?: ""
    }
}
