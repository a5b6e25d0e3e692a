/*
 * Contract for an analytics backend: shared user properties plus screen, event and news-view
 * tracking.
 */
package ma.lib.analytics

import android.app.Activity

interface AnalyticsService {
    var userProperties: UserProperties

    fun trackView(activity: Activity?, screenName: String?)

    fun trackEvent(event: AnalyticsEvent, itemName: String)

    fun trackNewsView(id: Int)
}
