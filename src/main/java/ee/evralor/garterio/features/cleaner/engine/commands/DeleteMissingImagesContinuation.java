/*
 * Saved frame for a suspended ImageProcessingCommand.deleteMissingImages call, with two object
 * slots and three int slots kept across suspension; resuming re-enters the static method with this
 * frame.
 */
package ee.evralor.garterio.features.cleaner.engine.commands;

import coroutines.BaseContinuation;

public final class DeleteMissingImagesContinuation extends BaseContinuation  {

    public DeleteMissingImagesContinuation(final ImageProcessingCommand outer, final BaseContinuation bc) {
        super(bc);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Raises only the sign bit and leaves the lower label bits as they were.
        this.resumeLabel |= Integer.MIN_VALUE;
        return ImageProcessingCommand.deleteMissingImages(outer, null, this);
    }

    final ImageProcessingCommand outer;
    Object result;
    int resumeLabel;
    Object savedObject0;
    Object savedObject1;
    int savedInt0;
    int savedInt1;
    int savedInt2;

}
