/*
 * Turns each preferences snapshot into the stored pending feedback by decoding its JSON, then
 * passes it downstream. When the key is missing, null goes downstream instead.
 */
package ee.evralor.components.reviewmodule

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class SerializedPreferenceCollector(val upstream: FlowCollector<Any?>, val repository: FeedbackStore) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws if the flow carries anything other than Preferences.
        val serialized = (value as Preferences)[repository.pendingFeedbackKey]
        val feedback = if (serialized != null) Json.decodeFromString(PendingFeedback.serializer(), serialized) else null
        upstream.emit(feedback)
    }
}
