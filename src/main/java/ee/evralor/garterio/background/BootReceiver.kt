package ee.evralor.garterio.background

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import ee.evralor.garterio.features.settings.workers.NotificationWorker

import java.util.concurrent.TimeUnit

import workbuilder.WorkRequestBuilder
import workqueue.UniqueWorkContinuation
import workqueue.WorkScheduler

/**
 * Reschedules NotificationWorker after the device restarts.
 */
class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other broadcast is ignored and schedules nothing.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Log.d("BootReceiver", "onReceive: Boot completed")
            // You can re-enqueue your WorkManager tasks (e.g., NotificationWorker) here.
            val notificationWorkBuilder = WorkRequestBuilder(NotificationWorker::class.java)
            // The first run happens one day after boot, not at boot.
            notificationWorkBuilder.setInitialDelay(1, TimeUnit.DAYS)
            val notificationWork = notificationWorkBuilder.build()

            // Context is nullable here; when it is null, no work is enqueued.
            context?.let {
                // 1: policy applied when work with the same name already exists
                UniqueWorkContinuation(WorkScheduler.getInstance(it), "UniqueWorkName", 1, listOf(notificationWork))
                    .enqueue()
            }

        }
    }
}
