package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.datastore.preferences.core.edit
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
            worker.submitter.submitFeedback(rating = pending.rating, feedback = pending.feedback)

            // The key is cleared only after submitFeedback returns without throwing. Returning
            // failure() does not reschedule this worker.
            repository.getDataStore().edit {
                it.remove(repository.pendingFeedbackKey)
            }

            Log.d("FeedbackRetryWorker", "Feedback resubmitted successfully.")
            ListenableWorker.Result.success()
        } catch (e: Exception) {
            Log.e("FeedbackRetryWorker", "Retry failed: ${e.message}")
            ListenableWorker.Result.failure()
        }
    }
}
