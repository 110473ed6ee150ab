/*
 * Resume frame for FeedbackSubmitter.submitFeedback: invokeSuspend stores the result, sets the
 * sign bit of label to mark a resumption, and calls submitFeedback(0, null, this) so the call
 * continues from this frame.
 */
package ee.evralor.components.reviewmodule;

public final class ReviewSubmitContinuation extends l5.c_2 {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final FeedbackSubmitter this$0;

    public ReviewSubmitContinuation(FeedbackSubmitter feedbackSubmitter, l5.c_2 completion) {
        super(completion);
        this.this$0 = feedbackSubmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submitFeedback(0, null, this);
    }
}
