/*
 * Saved frame for a suspended ImageComparisonCommand.runComparison call; resuming stores the
 * incoming result and re-enters runComparison with this object.
 */
package ee.evralor.garterio.features.cleaner.engine.commands;

import coroutines.BaseContinuation;

public final class RunComparisonContinuation extends BaseContinuation {

    public RunComparisonContinuation(final ImageComparisonCommand outer, final BaseContinuation bc) {
        super(bc);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing sets only the sign bit, so the earlier label bits survive.
        this.resumeLabel |= Integer.MIN_VALUE;
        return outer.runComparison(this);
    }

    final ImageComparisonCommand outer;
    Object result;
    int resumeLabel;
    Object savedObject0;

}
