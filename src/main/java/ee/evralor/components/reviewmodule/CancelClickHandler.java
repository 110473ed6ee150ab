/*
 * Click handler for the review dialog's Cancel action: invoke runs the stored dismiss callback
 * first, then logs the click and returns Unit, as Function0 requires.
 */
package ee.evralor.components.reviewmodule;

import android.util.Log;

public final class CancelClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final ReviewDialogDismissCallback onCancel;

    public CancelClickHandler(ReviewDialogDismissCallback reviewDialogDismissCallback) {
        this.onCancel = reviewDialogDismissCallback;
    }

    @Override
    public final kotlin.Unit invoke() {
        this.onCancel.invoke();
        Log.d("ReviewDialog", "User clicked 'Cancel'.");
        return kotlin.Unit.INSTANCE;
    }
}
