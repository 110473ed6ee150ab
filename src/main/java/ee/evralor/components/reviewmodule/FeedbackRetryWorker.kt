/*
 * Retries pending feedback on the IO dispatcher. It hands the whole worker, with its submitter and
 * store, to RetryFeedbackSubmission and returns that result.
 */
package ee.evralor.components.reviewmodule

import android.content.Context

/**
 * WorkManager worker that retries pending feedback submissions.
 */
internal class FeedbackRetryWorker(
    context: Context,
    params: androidx.work.WorkerParameters,
    val submitter: FeedbackSubmitter,
    val repository: FeedbackStore
) : androidx.work.CoroutineWorker(context, params) {

    override suspend fun doWork(): androidx.work.ListenableWorker.Result = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        RetryFeedbackSubmission(this@FeedbackRetryWorker).run()
    }
}
