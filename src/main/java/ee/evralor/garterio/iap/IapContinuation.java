/*
 * Carries the resume state for the static PurchaseManager.applyProEntitlement. On resume it
 * records the result, sets the top bit of label and re-enters that method with the manager and
 * itself.
 */
package ee.evralor.garterio.iap;

import coroutines.ContinuationBase;

public final class IapContinuation extends ContinuationBase {
    Object result;
    int label;
    final PurchaseManager manager;

    Object savedRef;

    public IapContinuation(PurchaseManager manager, ContinuationBase completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PurchaseManager.applyProEntitlement(manager, this);
    }
}
