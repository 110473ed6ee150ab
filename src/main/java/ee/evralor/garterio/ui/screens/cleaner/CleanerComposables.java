/*
 * Builds one d_2 at class load around FastForwardIcon.instance for the cleaner screen.
 */
package ee.evralor.garterio.ui.screens.cleaner;

public abstract class CleanerComposables {
    public static final androidx.compose.runtime.internal.d_2 cleanerLambda = new androidx.compose.runtime.internal.d_2(823413180,
            FastForwardIcon.instance, false);
}
