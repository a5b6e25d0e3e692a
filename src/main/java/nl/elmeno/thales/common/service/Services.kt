/*
 * Declares the set of app service instances, with a Context, that the rest of the code reads from
 * one object.
 */
package nl.elmeno.thales.common.service

import android.content.Context

import ma.lib.analytics.AnalyticsService

import nl.elmeno.thales.common.service.dataservice.LikeService
import nl.elmeno.thales.common.service.dataservice.NewsService
import nl.elmeno.thales.common.service.dataservice.ProfileService
import nl.elmeno.thales.common.service.dataservice.SearchTagService
import nl.elmeno.thales.common.service.dataservice.SurveyService
import nl.elmeno.thales.common.service.dataservice.TagService
import nl.elmeno.thales.common.service.dataservice.VacancyService
import nl.elmeno.thales.common.service.dataservice.event.EventService

/**
 * Several of these depend on each other. RegisterService calls into SettingsService,
 * ProfileService, SearchTagService and TagService. SettingsService uses ApiService, NewsService
 * and AnalyticsService, so an implementation has to build them in a matching order.
 */
interface Services {

    val context: Context

    val likeService: LikeService
    val analyticsService: AnalyticsService
    val eventService: EventService
    val vacancyService: VacancyService
    val newsService: NewsService
    val surveyService: SurveyService
    val settingsService: SettingsService
    val registerService: RegisterService
    val pollService: PollService
    val profileService: ProfileService
    val searchTagService: SearchTagService
    val apiService: ApiService
    val tagService: TagService

}
