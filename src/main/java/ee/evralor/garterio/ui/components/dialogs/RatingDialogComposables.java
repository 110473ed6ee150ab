/*
 * Builds one d_2 at class load around the cancel button content from DialogButtonContent.
 */
package ee.evralor.garterio.ui.components.dialogs;

public abstract class RatingDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 dialogLambda = new androidx.compose.runtime.internal.d_2(-364129796,
            DialogButtonContent.CancelButtonContent, false);
}
