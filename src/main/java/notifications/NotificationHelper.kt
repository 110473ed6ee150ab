/*
 * Each call to show registers the channel, builds the intent and posts the reminder with the text
 * given at construction.
 */
package notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import ee.evralor.garterio.R

/** Posts the picture reminder with [text]; tapping it opens MainActivity. */
class NotificationHelper(private val context: Context, private val text: String) {
    fun show() {
        val manager = NotificationManagerCompat.from(context)
        // Creating a channel that already exists with the same id does not reset it: the system
        // keeps its importance, and only its name may change. So calling this on every show is
        // harmless.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(context.getString(R.string.app_name)).build()
        )
        // MainActivity is named by a string, so the compiler does not check that the class exists.
        val intent = Intent().setClassName(context.packageName, "ee.evralor.garterio.MainActivity")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and above. setAutoCancel removes
        // the notification once it is tapped.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(text)
            .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE))
            .setAutoCancel(true)
            .build()
        // Without POST_NOTIFICATIONS (API 33+) the system drops it.
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        private const val CHANNEL_ID = "picture_reminder"
        /**
         * Because the id is fixed, each call replaces the reminder already shown instead of adding
         * a second one.
         */
        private const val NOTIFICATION_ID = 1
    }
}
