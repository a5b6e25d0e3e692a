package nl.elmeno.thales.common.util

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import nl.elmeno.thales.R
import nl.elmeno.thales.screen.event.EventDetailActivity
import nl.elmeno.thales.screen.home.news.NewsDetailActivity
import nl.elmeno.thales.screen.survey.SurveyDetailActivity
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * POJO that describes the push notifications types the application handles.
 *
 * @param isNeedsLoggedInUser Determines if the user should be logged in when receiving a notification (ex. notification for reminding the user of a signed up event)
 * @param isFeatureEnabled Determines if the notification type is enabled by the content management team or developers.
 * @param isEnabledByDefault Determines if the notification type is enabled by default. The user can still turn off notifications themselves in the settings.
 * @param preferenceKey key of the preference that can enable or disable receiving notifications.
 * @param apiFieldKey the key in the field of the api where the notification type should be enabled or disabled.
 * @param channelId id of the notification channel (only used when Build.VERSION >= 26).
 * @param channelName name of the channel the notifications should be shown in (only used when Build.VERSION >= 26).
 * @param dataKey the key in the data field of the push notification (see push notification payload in the push notification management service)
 * @param lockScreenVisibility visibility of the notifications on the lock screen.
 */
enum class PushNotification(
    val isNeedsLoggedInUser: Boolean,
    val isFeatureEnabled: Boolean,
    val isEnabledByDefault: Boolean,
    @StringRes val preferenceKey: Int,
    val apiFieldKey: String,
    @StringRes val channelId: Int,
    @StringRes val channelName: Int,
    @StringRes val dataKey: Int,
    val lockScreenVisibility: Int
) {
    NEWS(false,
            true,
            true,
            R.string.pref_notify_key,
            "fields[pushFavoriteNews]",
            R.string.notification_channel_news_id,
            R.string.notification_channel_news,
            R.string.notification_channel_news_data_key,
            Notification.VISIBILITY_PUBLIC) {
        override fun createIntent(context: Context?, data: Bundle?): Intent? {
            if (context == null) {
                return null
            }
            val newsId = extractItemId(context, data)
            // Ids below 0 and missing ids give no intent, so the companion moves on to the next
            // type.
            return if (newsId != null && newsId >= 0) {
                Intent(context, NewsDetailActivity::class.java)
                        .apply { putExtra(NewsDetailActivity.NEWS_ID, newsId) }
            } else {
                null
            }
        }

        override fun createIntent(context: Context?, data: JSONObject): Intent? {
            if (context == null) {
                return null
            } else {
                val newsId = extractItemId(context, data)
                return if (newsId != null && newsId >= 0) {
                    Intent(context, NewsDetailActivity::class.java)
                            .apply { putExtra(NewsDetailActivity.NEWS_ID, newsId) }
                } else {
                    null
                }
            }
        }
    },
    EVENTS(true,
            true,
            true,
            R.string.pref_notify_activities_key,
            "fields[pushActivities]",
            R.string.notification_channel_activities_id,
            R.string.notification_channel_activities,
            R.string.notification_channel_activities_data_key,
            Notification.VISIBILITY_PRIVATE) {
        override fun createIntent(context: Context?, data: Bundle?): Intent? {
            if (context == null) {
                return null
            } else {
                val eventId = extractItemId(context, data)
                return if (eventId != null && eventId >= 0) {
                    Intent(context, EventDetailActivity::class.java)
                            .apply { putExtra(EventDetailActivity.EVENT_ID, eventId) }
                } else {
                    null
                }
            }
        }

        override fun createIntent(context: Context?, data: JSONObject): Intent? {
            if (context == null) {
                return null
            } else {
                val eventId = extractItemId(context, data)
                return if (eventId != null && eventId >= 0) {
                    Intent(context, EventDetailActivity::class.java)
                            .apply { putExtra(EventDetailActivity.EVENT_ID, eventId) }
                } else {
                    null
                }
            }
        }
    },
    SURVEYS(true,
            true,
            true,
            R.string.pref_notify_survey_key,
            "fields[pushSurveys]",
            R.string.notification_channel_surveys_id,
            R.string.notification_channel_surveys,
            R.string.notification_channel_surveys_data_key,
            Notification.VISIBILITY_PUBLIC) {
        override fun createIntent(context: Context?, data: Bundle?): Intent? {
            if (context == null) {
                return null
            }
            val surveyId = extractItemId(context, data)
            return if (surveyId != null && surveyId >= 0) {
                Intent(context, SurveyDetailActivity::class.java)
                        .apply { putExtra(SurveyDetailActivity.SURVEY_ID, surveyId) }
            } else {
                null
            }
        }

        override fun createIntent(context: Context?, data: JSONObject): Intent? {
            if (context == null) {
                return null
            } else {
                val surveyId = extractItemId(context, data)
                return if (surveyId != null && surveyId >= 0) {
                    Intent(context, SurveyDetailActivity::class.java)
                            .apply { putExtra(SurveyDetailActivity.SURVEY_ID, surveyId) }
                } else {
                    null
                }
            }
        }
    };

    /**
     * The JSON payload path. A missing or non-numeric value gives null.
     */
    protected fun extractItemId(context: Context?, data: JSONObject?): Int? {
        if (context != null && data != null) {
            Timber.d("Data = $data")
            val key = context.getString(dataKey)
            Timber.d("key = $key")
            Timber.d("value = ${data.optString(key)}")

            val result = data.optString(context.getString(dataKey)).toIntOrNull()
            Timber.i("ItemId = $result")
            return result
        } else {
            return null
        }
    }

    protected fun extractItemId(context: Context?, data: Bundle?): Int? {
        if (context == null || data == null) {
            return null
        }
        val key = context.getString(dataKey)

        // -1 marks a missing value, or one not stored as an int. The id is then read from a
        // string, so "42" gives 42.
        val intId = data.getInt(key, -1)
        val fromString: Int? = if (intId == -1) {
            data.getString(key)?.toIntOrNull()
        } else {
            intId
        }
        // A negative or unparsable id falls back to the JSON string under "data". This means a
        // stored -1 is treated as missing.
        return fromString?.takeIf { it >= 0 } ?: getIdFromBiggerBundle(data, key)
    }

    protected fun getIdFromBiggerBundle(data: Bundle, key: String): Int? {
        val internalData = data.getString("data")//key of background push notification payload.
        Timber.w("internal data = %s", internalData ?: "null")
        return if (internalData != null) {
            try {
                // optInt gives -1 when the key is absent. The createIntent callers reject it
                // through their check for ids of at least 0.
                JSONObject(internalData).optInt(key, -1)
            } catch (e: JSONException) {
                null
            }
        } else {
            null
        }
    }

    companion object {
        /**
         * Parses the "data" entry as JSON. A missing entry ends in the NullPointerException catch
         * and invalid JSON in the JSONException catch; both return null.
         */
        fun createIntent(context: Context?, data: Map<String, String>?): Intent? {
            if (context != null && data != null) {
                try {
                    val wantedData = JSONObject(data["data"])
                    // Types are tried in declaration order (NEWS, EVENTS, SURVEYS). The first one
                    // that yields an intent wins, so reordering the constants changes which screen
                    // opens when a payload carries several keys.
                    return PushNotification.values().asSequence()
                            .mapNotNull { it.createIntent(context, wantedData) }
                            .firstOrNull()
                } catch (e: JSONException) {
                    //ignore
                } catch (e: NullPointerException) {
                }
            }
            return null
        }
        /**
         * Each type first checks the top-level Bundle keys, then the JSON under "data".
         */
        fun createIntent(context: Context?, data: Bundle?): Intent? {
            if (context == null || data == null) {
                return null
            }
            return PushNotification.values().asSequence()
                    .mapNotNull { it.createIntent(context, data) }
                    .firstOrNull()
        }
    }

    /**
     * Each type builds the intent for its own detail screen, or returns null when its dataKey
     * holds no id of 0 or more. Null lets the companion try the next type.
     */
    protected abstract fun createIntent(context: Context?, data: Bundle?): Intent?
    protected abstract fun createIntent(context: Context?, data: JSONObject): Intent?

}
