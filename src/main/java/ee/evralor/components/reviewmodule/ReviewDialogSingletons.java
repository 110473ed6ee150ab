/*
 * Holds two static d_2 instances built once at class load: textContent wraps
 * ReviewDialogComposables.textLambda, and textButtonLabel wraps TextButtonLabel.paddingLambda.
 */
package ee.evralor.components.reviewmodule;

public abstract class ReviewDialogSingletons {
    public static final androidx.compose.runtime.internal.d_2 textContent = new androidx.compose.runtime.internal.d_2(853944361, ReviewDialogComposables.textLambda, false);
    public static final androidx.compose.runtime.internal.d_2 textButtonLabel = new androidx.compose.runtime.internal.d_2(-372343215, TextButtonLabel.paddingLambda, false);
}
