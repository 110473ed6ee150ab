package ee.evralor.components.reviewmodule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 needs operand to be a FeedbackStore. A wrong type throws ClassCastException only once
 * collect starts.
 */
class FeedbackFlowTransform(
    private val upstream: Flow<Any?>,
    private val operand: Any?,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            // Emits the pending feedback read from the feedback store's preferences
            0 -> upstream.collect(
                SerializedPreferenceCollector(
                    upstream = collector,
                    repository = operand as FeedbackStore,
                )
            )
        }
    }
}
