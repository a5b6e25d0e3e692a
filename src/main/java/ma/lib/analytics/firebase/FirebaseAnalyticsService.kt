/*
 * Sends analytics to Firebase Analytics. The instance gets the device's ANDROID_ID as its user id
 * when it is created. User properties are mirrored as Firebase user properties, and screens are
 * reported through setCurrentScreen. Events are logged under their eventName with the Bundle from
 * getArguments.
 */
package ma.lib.analytics.firebase

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import ma.lib.analytics.AnalyticsEvent
import ma.lib.analytics.AnalyticsService
import ma.lib.analytics.UserProperties

@SuppressLint("HardwareIds")
class FirebaseAnalyticsService(context: Context) : AnalyticsService {

    private val analytics = FirebaseAnalytics.getInstance(context).apply {
        setUserId(Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
    }

    override var userProperties : UserProperties = UserProperties()
        set(value) {
            // The backing field is assigned first, so the checks below read the new value.
            field = value
            // Empty age or office is not sent, which leaves whatever value Firebase held before.
            if (userProperties.age.isNotEmpty()) {
                analytics.setUserProperty("age", userProperties.age)
            }
            if (userProperties.office.isNotEmpty()) {
                analytics.setUserProperty("office", userProperties.office)
            }

            // loggedIn is sent on every assignment, as "yes" or "no".
            analytics.setUserProperty("loggedIn", if (userProperties.loggedIn) "yes" else "no")
        }

    override fun trackView(activity: Activity?, screenName: String?) {
        // With a null activity, no screen is reported.
        if (activity != null) {
            analytics.setCurrentScreen(activity, screenName, null)
        }
    }

    override fun trackEvent(event: AnalyticsEvent, itemName: String) {
        // getArguments may return null, and the event is then logged without parameters.
        analytics.logEvent(event.eventName, event.getArguments(itemName))
    }

    /**
     * News views produce no Firebase call here.
     */
    override fun trackNewsView(id: Int) {}
}
