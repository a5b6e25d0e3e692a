/*
 * Waits for the first token from the injector's token store and then loads the user's data once.
 * If no value is stored under languagePreferenceKey, it first sends the user preferences with a
 * news reset. It then starts the search tag, profile and tag fetches. Errors from the token stream
 * are ignored.
 */
package nl.elmeno.thales.common.service

import android.annotation.SuppressLint

import io.reactivex.rxkotlin.subscribeBy

import ma.lib.core.setup.DI

import nl.elmeno.thales.common.service.dataservice.ProfileService
import nl.elmeno.thales.common.service.dataservice.SearchTagService
import nl.elmeno.thales.common.service.dataservice.TagService

class RegisterService(
        private val languagePreferenceKey: String,
        private val settingsService: SettingsService,
        private val searchTagService: SearchTagService,
        private val profileService: ProfileService,
        private val tagService: TagService
) {

    @SuppressLint("CheckResult")
    fun update() {
        // take(1) makes each update() call react to at most one token, so later token emissions
        // never run the fetches again.
        val init = DI.injector.tokenStore.token
                .take(1)

        with(init) {
            subscribeBy(
                    onError = { },
                    onNext = {
                        // Runs once the first token is available.
                        if (DI.injector.sharedPreferences.getString(languagePreferenceKey, null) == null) {
                            // Passing true makes updateUserPreferences reset the news last update
                            // time to 0 once the backend accepts the settings.
                            settingsService.updateUserPreferences(true)
                        }

                        searchTagService.fetchAllSearchTags()
                        profileService.fetchProfile()
                        tagService.fetchAllTags()
                    }
            )
        }
    }
}
