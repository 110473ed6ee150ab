/*
 * Builds one d_2 at class load around RatingSubmitButtonContent.INSTANCE for the review dialog.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog;

public abstract class ReviewDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 reviewLambda = new androidx.compose.runtime.internal.d_2(1387212399,
            RatingSubmitButtonContent.INSTANCE, false);
}
