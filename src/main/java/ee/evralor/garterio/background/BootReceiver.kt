package ee.evralor.garterio.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import ee.evralor.garterio.features.settings.data.SettingsPreferences
import ee.evralor.garterio.features.settings.workers.NotificationWorker

import java.util.concurrent.TimeUnit

/**
 * Reschedules NotificationWorker after the device restarts.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other broadcast is ignored and schedules nothing.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("BootReceiver", "onReceive: Boot completed")
            // You can re-enqueue your WorkManager tasks (e.g., NotificationWorker) here.
            val notificationWorkBuilder = OneTimeWorkRequestBuilder<NotificationWorker>().addTag("NOTIFICATION_WORKER")
            // The first run happens one day after boot, not at boot.
            notificationWorkBuilder.setInitialDelay(1, TimeUnit.DAYS)
            val notificationWork = notificationWorkBuilder.build()

            // Context is nullable here; when it is null, no work is enqueued. Nor while the
            // reminder (JUNK_FILES) is off.
            context?.takeIf { SettingsPreferences.getPreferences(it).getBoolean("JUNK_FILES", false) }?.let {
                // Under the store's unique name and tag; KEEP leaves a check that is already pending.
                WorkManager.getInstance(it).enqueueUniqueWork("NotificationWorker", ExistingWorkPolicy.KEEP, notificationWork)
            }

        }
    }
}
