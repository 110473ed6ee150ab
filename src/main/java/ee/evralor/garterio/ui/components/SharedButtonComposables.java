/*
 * Builds two d_2 values at class load, one around ScopedEmptyContent.INSTANCE and one around
 * BackIconContent.INSTANCE. Each has its own numeric key and false.
 */
package ee.evralor.garterio.ui.components;

public abstract class SharedButtonComposables {
    public static final androidx.compose.runtime.internal.d_2 firstLambda = new androidx.compose.runtime.internal.d_2(-1615894173,
            ScopedEmptyContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.d_2 secondLambda = new androidx.compose.runtime.internal.d_2(2115743679,
            BackIconContent.INSTANCE, false);
}
