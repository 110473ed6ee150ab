/*
 * Background job that posts a reminder when many more photos are on the device than are stored in
 * the app database, and then schedules its own next run. Each run reads the quiet-hours window and
 * the last scan time through SettingsRepoImpl. It then checks the time window and the storage
 * permission, counts images with ImageFileReader and through the imageDao of AppDatabase, and
 * shows a notification through NotificationHelper if the gap is large. Every path shown ends by
 * enqueuing a successor under the unique name TAG, and each new request replaces any pending
 * request with that name.
 */
package ee.evralor.garterio.features.settings.workers

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import ee.evralor.garterio.R
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.ui.screens.cleaner.hasStoragePermission
import imagereader.ImageFileReader
import notifications.NotificationHelper
import util.isNowBetween
import java.util.concurrent.TimeUnit

class NotificationWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    private val workerContext = context
    private val settingsRepo = SettingsRepoImpl(context)

    override suspend fun doWork(): Result {
        Log.d(TAG, "Starting work")
        // When a stored value is empty, the window falls back to 22:00 for the start and 08:00 for
        // the end.
        val startTime = settingsRepo.readPreference("DND_START", "")
            .ifEmpty { "22:00" }
        val endTime =
            settingsRepo.readPreference("DND_END", "").ifEmpty { "08:00" }
        val lastScanTime = settingsRepo.getLastScanTime()

        // Inside the quiet window no photos are counted, and the check is retried after one hour
        // instead of after the usual week.
        if (isNowBetween(startTime, endTime)) {
            Log.d(TAG, "Currently in DND time frame")
            scheduleNextWork(1, TimeUnit.HOURS)
            return Result.success()
        }

        // Without storage access the device count cannot be taken, so this path also retries after
        // one hour.
        if (!hasStoragePermission(workerContext)) {
            Log.d(TAG, "Storage permission not granted")
            scheduleNextWork(1, TimeUnit.HOURS)
            return Result.success()
        }

        val deviceImageCount = ImageFileReader(workerContext, 3).countImages()
        val storedImageCount =
            AppDatabase.getDatabase(workerContext.applicationContext).imageDao().getImageCount()

        Log.d(
            TAG,
            "Device photo count: $deviceImageCount, Stored photo count: $storedImageCount"
        )

        val minNewPhotos = 300
        val countDifference = deviceImageCount - storedImageCount
        // A notification needs an earlier scan, more than 10 stored images and a gap above 300.
        // For example, 1500 on the device and 1100 stored give a gap of 400, which notifies, but a
        // gap of exactly 300 does not.
        if (lastScanTime > 0 && storedImageCount > 10 && countDifference > minNewPhotos) {
            val notificationText =
                workerContext.getString(R.string.notification_message, countDifference)
            Log.d(
                TAG, "Showing notification: $notificationText"
            )
            NotificationHelper(workerContext, notificationText).show()
        } else {
            Log.d(
                TAG, "Device photo count is not significantly different from stored photo count"
            )
        }

        // After a completed check the next run is 7 days later, whether or not a notification was
        // shown.
        scheduleNextWork(7, TimeUnit.DAYS)
        return Result.success()
    }

    fun scheduleNextWork(delay: Long, timeUnit: TimeUnit) {
        Log.d(TAG, "Scheduling next work for $delay $timeUnit later")
        val nextWork = OneTimeWorkRequestBuilder<NotificationWorker>().apply {
            // The store's tag, so that turning the reminder off cancels the successors too.
            addTag("NOTIFICATION_WORKER")
            setInitialDelay(delay, timeUnit)
            setConstraints(Constraints.NONE)
        }.build()
        // REPLACE under the unique name TAG drops any request still pending, so after repeated
        // calls only the latest delay takes effect.
        WorkManager.getInstance(workerContext).enqueueUniqueWork(TAG, ExistingWorkPolicy.REPLACE, nextWork)
    }

    companion object {
        private const val TAG = "NotificationWorker"
    }
}
