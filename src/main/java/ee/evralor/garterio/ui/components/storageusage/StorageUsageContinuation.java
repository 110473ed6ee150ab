/*
 * Carries the resume state of StorageViewModel.emitProgressSteps, with several saved reference and
 * int fields for that method. Each resume stores the result, sets the top bit of label and
 * re-enters it.
 */
package ee.evralor.garterio.ui.components.storageusage;

import coroutines.ContinuationBase;

public final class StorageUsageContinuation extends ContinuationBase {
    Object result;
    int label;
    final StorageViewModel viewModel;

    Object savedRef0;
    int savedInt0;
    Object savedRef1;
    int savedInt1;
    Object savedRef2;
    int savedInt2;
    int savedInt3;

    public StorageUsageContinuation(StorageViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 and two nulls for the other parameters, so this continuation is the only state
        // this call site hands over.
        return StorageViewModel.emitProgressSteps(viewModel, 0, null, null, this);
    }
}
