/*
 * Builds three d_2 values once, during class initialization, each with its own numeric key and
 * false. The first and third wrap the close and warning icons from TermsIcons, and the second
 * wraps TermsTextButtonContent.
 */
package ee.evralor.garterio.features.terms;

public abstract class TermsComposables {
    public static final androidx.compose.runtime.internal.d_2 firstLambda = new androidx.compose.runtime.internal.d_2(687918916,
            TermsIcons.CLOSE_ICON, false);
    public static final androidx.compose.runtime.internal.d_2 secondLambda = new androidx.compose.runtime.internal.d_2(836769192,
            TermsTextButtonContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.d_2 thirdLambda = new androidx.compose.runtime.internal.d_2(303375734,
            TermsIcons.WARNING_ICON, false);
}
