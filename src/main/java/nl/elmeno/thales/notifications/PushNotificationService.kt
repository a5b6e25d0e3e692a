/*
 * Handles Firebase messaging callbacks. A new token marks the push token unregistered and hands it
 * to GcmRegisterIntentService. A message with a notification part becomes a local notification
 * whose title, text and channel come from that part. Its tap target comes from
 * PushNotification.createIntent on the message data. Without a target, the notification has no
 * content intent and keeps the default priority.
 */
package nl.elmeno.thales.notifications

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlin.random.Random
import nl.elmeno.thales.R
import nl.elmeno.thales.common.Application
import nl.elmeno.thales.common.util.PushNotification
import timber.log.Timber

class PushNotificationService : FirebaseMessagingService() {


    override fun onNewToken(token: String) {
        super.onNewToken(token)

        val application = application as Application
        // The flag stays false until the registration service's API call succeeds.
        application.getServices().settingsService.isGcmTokenRegistered = false

        val intent = Intent(this, GcmRegisterIntentService::class.java)
        intent.putExtra(GcmRegisterIntentService.KEY_TOKEN, token)
        Timber.i("New push token received")
        startService(intent)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        // Messages without a notification part show nothing here.
        message.notification?.let {
            Timber.i(it.toString())

            Timber.d("Title=${it.title}")
            Timber.d("Message=${it.body}")
            Timber.d("Data=${message.data}")
            Timber.d("ChannelId=${it.channelId}")

            val context = this
            val intent = PushNotification.createIntent(context, message.data)
            // A missing channel id falls back to the news channel, which is always set up.
            val builder = NotificationCompat.Builder(context, it.channelId ?: getString(R.string.notification_channel_news_id))
                    .setContentTitle(it.title)
                    .setContentText(it.body)
                    .setSmallIcon(R.drawable.icon_notification)
                    .setAutoCancel(true)
                    .setColor(ContextCompat.getColor(context, R.color.colorAccent))

            // The same random number serves as the PendingIntent request code and the notification
            // id. Each message therefore gets its own notification and pending intent. Two equal
            // draws would replace the earlier notification and update its intent.
            val random = Random.nextInt()
            intent?.let {
                Timber.d("Adding intent")
                builder.setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(PendingIntent.getActivity(context, random, it, PendingIntent.FLAG_UPDATE_CURRENT))
            }
            // The notify call is posted to the main looper rather than made on the calling thread.
            Handler(mainLooper).post {
                NotificationManagerCompat.from(this).notify(random, builder.build())
            }
        }
    }
}
