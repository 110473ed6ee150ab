/*
 * Holds one composable lambda wrapping TermsCloseIcon.INSTANCE, created once when the class loads.
 */
package ee.evralor.garterio.features.settings;

public abstract class SettingsComposables {
    public static final androidx.compose.runtime.internal.d_2 composableLambda = new androidx.compose.runtime.internal.d_2(2052731403, TermsCloseIcon.INSTANCE, false);
}
