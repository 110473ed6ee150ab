/*
 * Saved frame for a suspended ImageProcessingCommand.processImage call, with four object slots
 * kept across suspension; resuming stores the result and re-enters processImage with this frame.
 */
package ee.evralor.garterio.features.cleaner.engine.commands;

import coroutines.BaseContinuation;

public final class ProcessImageContinuation extends BaseContinuation {

    public ProcessImageContinuation(final ImageProcessingCommand outer, final BaseContinuation bc) {
        super(bc);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-entry passes null as the second argument, not a fresh value.
        return ImageProcessingCommand.processImage(outer, null, this);
    }

    final ImageProcessingCommand outer;
    Object result;
    int resumeLabel;
    Object savedObject0;
    Object savedObject1;
    Object savedObject2;
    Object savedObject3;

}
