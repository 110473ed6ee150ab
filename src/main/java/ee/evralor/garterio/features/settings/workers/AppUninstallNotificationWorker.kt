/*
 * WorkManager job that finishes at once with a success result each time it runs and does no other
 * work.
 */
package ee.evralor.garterio.features.settings.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

class AppUninstallNotificationWorker(
    context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return Result.success()
    }
}
