/*
 * Resume frame for MainActivity.initialSetup: invokeSuspend stores the delivered result, sets the
 * sign bit of label to mark a resumption, and re-enters initialSetup with this frame.
 */
package ee.evralor.garterio;

public final class MainActivityInitContinuation extends l5.c_2 {
    Object L$0;
    int label;
    Object result;
    final MainActivity this$0;

    public MainActivityInitContinuation(MainActivity mainActivity, l5.c_2 completion) {
        super(completion);
        this.this$0 = mainActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.initialSetup(this);
    }
}
