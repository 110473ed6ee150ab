package ee.evralor.components.reviewmodule;

import android.util.Log;

public final class CancelClickHandler implements s5.a_2 {
    public final ReviewDialogDismissCallback onCancel;

    public CancelClickHandler(ReviewDialogDismissCallback reviewDialogDismissCallback) {
        this.onCancel = reviewDialogDismissCallback;
    }

    @Override
    public final Object invoke() {
        // The dismiss callback runs first, and the click is logged after the dialog is dismissed.
        this.onCancel.invoke();
        Log.d("ReviewDialog", "User clicked 'Cancel'.");
        return h5.B_2.a;
    }
}
