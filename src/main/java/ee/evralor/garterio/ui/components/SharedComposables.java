/*
 * Builds two d_2 values at class load, wrapping the primary and secondary icon lambdas from
 * IconLambda. Each has a distinct numeric key and false.
 */
package ee.evralor.garterio.ui.components;

public abstract class SharedComposables {
    public static final androidx.compose.runtime.internal.d_2 firstLambda = new androidx.compose.runtime.internal.d_2(-2124289989,
            IconLambda.primaryIcon, false);
    public static final androidx.compose.runtime.internal.d_2 secondLambda = new androidx.compose.runtime.internal.d_2(-1255098702,
            IconLambda.secondaryIcon, false);
}
