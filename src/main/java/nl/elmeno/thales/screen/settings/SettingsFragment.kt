/*
 * Builds the settings screen from one of two preference XML resources, chosen by whether the
 * settings service reports a logged-in user, and reacts to preference edits. The change listener
 * is registered in onResume and removed in onPause, so edits are only handled while the screen is
 * in front. A language change refreshes the language summary, deletes all stored news, pushes user
 * preferences with a true flag, applies the new locale with an activity recreate and rebuilds
 * notification channels. Any other key pushes preferences with a false flag.
 */
package nl.elmeno.thales.screen.settings

import android.app.Activity
import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import nl.elmeno.thales.R
import nl.elmeno.thales.common.LanguageUtil
import nl.elmeno.thales.common.SelectNavItem
import nl.elmeno.thales.common.activity.AbstractActivity
import nl.elmeno.thales.common.activity.AbstractNavigableActivity
import nl.elmeno.thales.common.fragment.ToolbarFragment
import nl.elmeno.thales.common.service.Services
import nl.elmeno.thales.common.util.ArrayUtil
import nl.elmeno.thales.common.util.NotificationUtil

class SettingsFragment: PreferenceFragmentCompat(), SharedPreferences.OnSharedPreferenceChangeListener,
    ToolbarFragment.ToolbarSetting, SelectNavItem {

    /**
     * Resolved on every access; the cast fails unless the host activity is an AbstractActivity.
     */
    private val services: Services get() = (activity as AbstractActivity<*>).services

    override fun onCreatePreferences(bundle: Bundle?, rootKey: String?) {
        // make dynamic pref-xml
        if (services.settingsService.userLoggedIn != 0) {
            addPreferencesFromResource(R.xml.preferences_logged_in)
        } else {
            addPreferencesFromResource(R.xml.preferences_not_logged_in)
        }

        // get selected language and display it as summary
        val sharedPref = preferenceManager.sharedPreferences
        val key = getString(R.string.pref_languages_key)
        // The summary is filled here once because the change listener is not registered until
        // onResume.
        updateLanguageSummary(sharedPref, key)
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause so no callbacks arrive while the fragment is
        // paused.
        preferenceManager.sharedPreferences.registerOnSharedPreferenceChangeListener(this)

        services.analyticsService.trackView(activity as Activity, getString(R.string.screen_settings))

        // Only navigable activities have a menu item to highlight.
        if (activity is AbstractNavigableActivity<*>){
            (activity as AbstractNavigableActivity<*>).selectMenuItem(R.id.nav_setting)
        }
    }

    override fun onPause() {
        super.onPause()
        preferenceManager.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key skips all handling.
        key ?: return
        if (isDetached) return

        if (key.equals(getString(R.string.pref_languages_key), true)) {
            // language
            updateLanguageSummary(sharedPreferences, key)

            // sync language
            services.newsService.deleteAllNews()
            // The flag is true only for a language change; every other key passes false.
            services.settingsService.updateUserPreferences(true)

            // set locale if new language is selected
            val newLanguage = sharedPreferences.getString(key, null)
            // A null stored value leaves the locale unchanged.
            setLocale(newLanguage)

            // reload notification channels list to refresh the titles with the new locale
            NotificationUtil.setUpNotificationChannels(context,
                    services.settingsService.notificationChannelList)
        } else {
            services.settingsService.updateUserPreferences(false)
        }
    }

    /* ---------------------------------------------------------
      Private functions
    ----------------------------------------------------------*/
    private fun updateLanguageSummary(sharedPreferences: SharedPreferences, key: String) {
        // The entries and values arrays are read as parallel: if the stored id is the third value,
        // the summary becomes the third entry. A missing or unmatched id gives -1 and leaves the
        // summary as it was.
        val prefEntries = resources.getStringArray(R.array.pref_languages)
        val langId = sharedPreferences.getString(key, null)
        val index = ArrayUtil.getIndex(resources.getStringArray(R.array.pref_languages_values), langId)
        if (index != -1) {
            val preference = preferenceManager.findPreference<Preference>(key)
            // Throws if the loaded XML has no preference with this key.
            preference!!.summary = prefEntries[index]
        }
    }

    private fun setLocale(lang: String?) {
        if (lang == null) return
        LanguageUtil.updateContextForLocaleWithName(activity as Activity, lang)
        // Recreating the activity makes its views reload with resources for the new locale.
        activity!!.recreate()
    }

    /* ---------------------------------------------------------
      Overriding functions
    ----------------------------------------------------------*/
    override val navItem: Int
        get() = R.id.nav_setting

    override val titleId: Int
        get () = R.string.setting_screen_title
}
