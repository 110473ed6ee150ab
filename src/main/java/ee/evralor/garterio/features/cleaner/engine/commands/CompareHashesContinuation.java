/*
 * Saved frame for a suspended ImageComparisonCommand.compareHashes call; resuming stores the
 * incoming result and re-enters compareHashes with this frame.
 */
package ee.evralor.garterio.features.cleaner.engine.commands;

import coroutines.BaseContinuation;

public final class CompareHashesContinuation extends BaseContinuation  {

    public CompareHashesContinuation(final ImageComparisonCommand outer, final BaseContinuation bc) {
        super(bc);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing raises only the sign bit and keeps the label's lower bits unchanged.
        this.resumeLabel |= Integer.MIN_VALUE;
        return outer.compareHashes(this);
    }

    final ImageComparisonCommand outer;
    Object result;
    int resumeLabel;
    Object savedObject0;

}
