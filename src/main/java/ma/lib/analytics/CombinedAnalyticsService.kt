/*
 * Fans every analytics call out to each wrapped service in list order, so callers use one
 * AnalyticsService for several backends.
 */
package ma.lib.analytics

import android.app.Activity

class CombinedAnalyticsService(
        private val analyticsServices: List<AnalyticsService>
) : AnalyticsService {

    override var userProperties : UserProperties = UserProperties()
        set(value) {
            analyticsServices.forEach {
                it.userProperties = value
            }
            field = value
        }

    init {
        if (analyticsServices.isNotEmpty()) {
            // Runs after the property initializer and goes through the setter, so the first
            // service's properties are pushed to every service; an empty list keeps the default
            // UserProperties.
            userProperties = analyticsServices.first().userProperties
        }
    }

    override fun trackView(activity: Activity?, screenName: String?) {
        analyticsServices.forEach { it.trackView(activity, screenName) }
    }

    override fun trackEvent(event: AnalyticsEvent, itemName: String) {
        analyticsServices.forEach { it.trackEvent(event, itemName) }
    }

    override fun trackNewsView(id: Int) {
        analyticsServices.forEach { it.trackNewsView(id) }
    }

}
