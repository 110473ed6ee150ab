package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.first

internal class RetryFeedbackSubmission(private val worker: FeedbackRetryWorker) {
    suspend fun run(): ListenableWorker.Result {
        val repository = worker.repository
        // first() reads only the current snapshot. A null result means nothing is pending and the
        // worker ends with success.
        val pending = FeedbackFlowTransform(repository.getDataStore().data, repository, 0).first() as PendingFeedback?

        if (pending == null) {
            Log.d("FeedbackRetryWorker", "No pending feedback to resubmit.")
            return ListenableWorker.Result.success()
        }

        return try {
            // submitFeedback clears the key once sent, or saves it again and schedules a retry; that
            // retry is dropped while this work runs under the same unique name, so the work asks
            // for its own retry, with the request's backoff. Returning failure() does not
            // reschedule this worker.
            worker.submitter.submitFeedback(rating = pending.rating, feedback = pending.feedback)
            if (repository.getDataStore().data.first()[repository.pendingFeedbackKey] != null) {
                return ListenableWorker.Result.retry()
            }

            Log.d("FeedbackRetryWorker", "Feedback resubmitted successfully.")
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            Log.e("FeedbackRetryWorker", "Retry failed: ${e.message}")
            ListenableWorker.Result.failure()
        }
    }
}
