package ee.evralor.components.reviewmodule

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class FeedbackStore(private val context: Context) {
    private val Context.feedbackDataStore by preferencesDataStore(name = "feedback_store")

    /**
     * The submitter and the retry path both read and write pending feedback through this one
     * store.
     */
    fun getDataStore() = context.feedbackDataStore

    /**
     *  Key under which serialized pending feedback is kept until
     *  FeedbackRetryWorker resubmits it.
     */
    val pendingFeedbackKey = stringPreferencesKey("pending_feedback")
}
