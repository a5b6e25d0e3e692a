/*
 * Forwards only news views: trackNewsView subscribes to the Completable that sendNewsView returns
 * for the id. View and event tracking do nothing, and userProperties is only held.
 */
package nl.elmeno.thales

import android.annotation.SuppressLint
import android.app.Activity
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import ma.lib.analytics.AnalyticsEvent
import ma.lib.analytics.AnalyticsService
import ma.lib.analytics.UserProperties
import timber.log.Timber

/**
 * Sends news views to the app's own backend; other tracking goes to the other services.
 */
class CustomAnalyticsService(private val sendNewsView: (Int) -> Completable) : AnalyticsService {

    override var userProperties = UserProperties()

    override fun trackView(activity: Activity?, screenName: String?) {}

    override fun trackEvent(event: AnalyticsEvent, itemName: String) {}

    @SuppressLint("CheckResult")
    override fun trackNewsView(id: Int) {
        // The Disposable is not kept, so the send runs to its end and an error is only logged.
        sendNewsView(id).subscribeBy(onError = { Timber.e(it) })
    }
}
