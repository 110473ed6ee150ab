/*
 * Resume frame for FeedbackRetryWorker.doWork: invokeSuspend keeps the delivered result, sets the
 * sign bit of label to mark a resumption, and re-enters doWork with this frame.
 */
package ee.evralor.components.reviewmodule;

public final class RetryWorkerContinuation extends l5.c_2 {
    int label;
    final FeedbackRetryWorker this$0;
    Object result;

    public RetryWorkerContinuation(FeedbackRetryWorker feedbackRetryWorker, l5.c_2 completion) {
        super(completion);
        this.this$0 = feedbackRetryWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
