/*
 * Resume frame for ReviewFlowCollector.emit: invokeSuspend stores the delivered result, sets the
 * sign bit of label to mark a resumption, and calls emit again with this frame.
 */
package ee.evralor.components.reviewmodule;

public final class EmitContinuation extends l5.c_2 {
    Object L$0;
    int label;
    final ReviewFlowCollector this$0;
    Object result;

    public EmitContinuation(ReviewFlowCollector collector, kotlin.coroutines.f_2 completion) {
        super(completion);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
