/*
 * Builds two d_2 values at class load from CleanerIconContent, one for the icon-only variant and
 * one for icon with text. Each has its own numeric key and false.
 */
package ee.evralor.garterio.ui.screens.cleaner.components;

/** Hosts cached Compose lambdas for the cleaner content set. */
public abstract class CleanerItemComposables {
    public static final androidx.compose.runtime.internal.d_2 firstLambda =
            new androidx.compose.runtime.internal.d_2(-1430393877, CleanerIconContent.IconOnly, false);
    public static final androidx.compose.runtime.internal.d_2 secondLambda =
            new androidx.compose.runtime.internal.d_2(265785726, CleanerIconContent.IconWithText, false);
}
