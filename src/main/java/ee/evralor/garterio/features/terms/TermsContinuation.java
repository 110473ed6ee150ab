/*
 * Carries the resume state of TermsViewModel.isAnalyticsEnabled. invokeSuspend stores the incoming
 * result, sets the top bit of label and calls that method again, passing itself.
 */
package ee.evralor.garterio.features.terms;

import coroutines.ContinuationBase;

public final class TermsContinuation extends ContinuationBase {
    Object result;
    int label;
    final TermsViewModel viewModel;

    public TermsContinuation(TermsViewModel viewModel, ContinuationBase completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return viewModel.isAnalyticsEnabled(this);
    }
}
