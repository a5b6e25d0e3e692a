/*
 * Registers one Android notification channel for each given PushNotification. The channel's id and
 * name come from that entry's string resources, and its lock-screen visibility comes from the
 * entry. All other channel settings are the same for every entry.
 */
package nl.elmeno.thales.common.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

/**
 * Util class to setup notification channels.
 */
object NotificationUtil {

    fun setUpNotificationChannels(
        context: Context?,
        channels: List<PushNotification>) {
        // Notification channels exist only from API 26 (O); below that, or with a null context,
        // nothing is created.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                    ?.let { notificationManager ->
                        for (notification in channels) {
                            val id = context.getString(notification.channelId)
                            val name = context.getString(notification.channelName)
                            // Every channel gets high importance, vibration and cyan lights,
                            // whatever the entry.
                            val channelData =
                                    NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH)
                                            .apply {
                                                enableLights(true)
                                                enableVibration(true)
                                                lightColor = Color.CYAN
                                                lockscreenVisibility = notification.lockScreenVisibility
                                            }
                            // Creating a channel whose id is already registered does not replace
                            // that channel's behavior settings on the device. Changes to the
                            // values above therefore reach only new channel ids.
                            notificationManager.createNotificationChannel(channelData)
                        }
                    }
        }
    }

}
