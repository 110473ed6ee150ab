/*
 * Builds one d_2 at class load around the offer button content returned by OfferButtonContentKt.
 */
package ee.evralor.garterio.iap.components;

public abstract class IapPaywallComposables {
    public static final androidx.compose.runtime.internal.d_2 componentLambda = new androidx.compose.runtime.internal.d_2(-1505986009,
            OfferButtonContentKt.getOfferButtonContent(), false);
}
