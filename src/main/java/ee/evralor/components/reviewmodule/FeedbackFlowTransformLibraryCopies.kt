package ee.evralor.components.reviewmodule

// Moved unchanged from FeedbackFlowTransform.collect: its other mode is kotlinx.coroutines'
// distinctUntilChanged (DistinctFlowImpl), merged into the class by the shrinker. Not built.
private suspend fun FeedbackFlowTransform_collect(upstream: kotlinx.coroutines.flow.Flow<Any?>, operand: Any?, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, mode: Int) {
        when (mode) {
            else -> upstream.collect(
                kotlinx.coroutines.flow.x_2(
                    kotlin.jvm.internal.w_2(),
                    collector,
                    operand as kotlinx.coroutines.flow.b0_2,
                )
            )
        }
}
