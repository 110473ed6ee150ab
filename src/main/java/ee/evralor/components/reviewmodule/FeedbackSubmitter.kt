/*
 * Sends a star rating with optional text to the Firestore collection "app-feedback", adding the
 * current time and the app's version name. If the send succeeds, the pending entry in
 * FeedbackStore is removed. If anything in the try block throws, the rating and text are saved
 * there as JSON and a retry is scheduled. RetryFeedbackSubmission later reads that entry and calls
 * submitFeedback again, so the store key is the only state a first attempt shares with its
 * retries.
 */
package ee.evralor.components.reviewmodule

import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.edit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.util.Date
import java.util.concurrent.TimeUnit

class FeedbackSubmitter(
    private val context: Context,
    private val store: FeedbackStore,
    private val firestore: FirebaseFirestore
) {

    suspend fun submitFeedback(rating: Int, feedback: String?) {
        val appVersion = try {
            // versionName can be null, which maps to "Unknown" just as a failed lookup does.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "Unknown"
        } catch (e: Exception) {
            Log.e("FeedbackSubmitter", "Failed to get app version: ${e.message}")
            "Unknown"
        }

        val feedbackData = hashMapOf(
            "rating" to rating,
            "feedback" to feedback,
            "timestamp" to Date(),
            "appVersion" to appVersion,
        )
        try {
            withContext(Dispatchers.IO) {
                firestore.collection("app-feedback")
                    .add(feedbackData).await()
                Log.d("FeedbackSubmitter", "Feedback submitted successfully.")
            }
            store.getDataStore().edit {
                it.remove(store.pendingFeedbackKey)
            }
        } catch (e: Exception) {
            Log.e("FeedbackSubmitter", "Failed to submit feedback: ${e.message}")
            // Only rating and text are kept; the timestamp and version are taken afresh when the
            // retry calls submitFeedback.
            val serialized = Json.encodeToString(
                PendingFeedback(
                    rating,
                    feedback,
                )
            )
            store.getDataStore().edit { preferences ->
                preferences[store.pendingFeedbackKey] = serialized
            }

            scheduleRetry(context)
        }
    }


    companion object {
        fun scheduleRetry(context: Context) {

            // The work runs only on an unmetered network; with LINEAR backoff each retry waits 10
            // s longer than the last, so 10 s, 20 s, 30 s.
            val request = OneTimeWorkRequestBuilder<FeedbackRetryWorker>()
                .setConstraints(
                    Constraints(
                        requiredNetworkType = NetworkType.UNMETERED
                    )
                )
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10000L, TimeUnit.MILLISECONDS)
                .addTag("feedback_submit_retry")
                .build()

            // One request at a time: while one waits, a later failure or start keeps it.
            WorkManager.getInstance(context).enqueueUniqueWork("feedback_submit_retry", ExistingWorkPolicy.KEEP, request)
        }
    }
}
