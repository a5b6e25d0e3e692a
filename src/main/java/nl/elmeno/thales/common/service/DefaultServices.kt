/*
 * Builds the app's services as lazily created singletons for one Context, each constructed on
 * first access and then reused. Services are wired to one another through these properties, so a
 * service's dependencies are created on demand when it is first read, and declaration order does
 * not matter. They all share one Database and one ApiService, and the Database and SettingsService
 * both use the shared preferences from DI.injector.
 */
package nl.elmeno.thales.common.service

import android.content.Context

import ma.lib.analytics.AnalyticsService
import ma.lib.analytics.CombinedAnalyticsService
import ma.lib.analytics.firebase.FirebaseAnalyticsService
import ma.lib.core.setup.DI

import nl.elmeno.thales.CustomAnalyticsService
import nl.elmeno.thales.Injection
import nl.elmeno.thales.R
import nl.elmeno.thales.common.service.dataservice.Database
import nl.elmeno.thales.common.service.dataservice.LikeService
import nl.elmeno.thales.common.service.dataservice.NewsService
import nl.elmeno.thales.common.service.dataservice.ProfileService
import nl.elmeno.thales.common.service.dataservice.SearchTagService
import nl.elmeno.thales.common.service.dataservice.SurveyService
import nl.elmeno.thales.common.service.dataservice.TagService
import nl.elmeno.thales.common.service.dataservice.VacancyService
import nl.elmeno.thales.common.service.dataservice.event.EventService

class DefaultServices(override val context: Context) : Services {
    /**
     * One Database per DefaultServices, handed to each data service below so they all work on the
     * same store.
     */
    private val database: Database by lazy { Database(DI.injector.sharedPreferences) }

    /**
     * Events go to both Firebase and a custom tracker; the lambda reads apiService only when
     * CustomAnalyticsService invokes it, not when this property is built.
     */
    override val analyticsService: AnalyticsService by lazy {
        CombinedAnalyticsService(listOf(
            FirebaseAnalyticsService(context),
            CustomAnalyticsService { apiService.trackNewsView(it) }
        ))
    }

    override val newsService: NewsService by lazy {
        NewsService(database, likeService, apiService)
    }

    override val eventService: EventService by lazy {
        // The attendance API is derived from apiService, and EventService also receives apiService
        // itself.
        val api = Injection.provideAttendanceApi(apiService)
        EventService(api, apiService, database)
    }

    override val tagService: TagService by lazy {
        TagService(database, apiService)
    }

    override val settingsService: SettingsService by lazy {
        SettingsService(context, DI.injector.sharedPreferences, analyticsService, apiService, newsService)
    }

    override val apiService: ApiService by lazy {
        // The API base URL is read from the string resource api_base.
        ApiService(context.getString(R.string.api_base))
    }

    override val registerService: RegisterService by lazy {
        RegisterService(context.getString(R.string.pref_languages_key),
            settingsService, searchTagService, profileService, tagService)
    }

    override val vacancyService: VacancyService by lazy {
        VacancyService(context, database, apiService, settingsService)

    }

    override val pollService: PollService by lazy { PollService(apiService, database) }

    override val likeService: LikeService by lazy { LikeService(database, apiService) }

    override val surveyService: SurveyService by lazy { SurveyService(database, apiService) }

    override val searchTagService: SearchTagService by lazy { SearchTagService(apiService, database) }

    override val profileService: ProfileService by lazy { ProfileService(apiService, database, settingsService, analyticsService, newsService)}
}
