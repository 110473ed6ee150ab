/*
 * Starts a single store purchase for product and returns whatever p() yields on the coroutine
 * object. The error handler and the success handler both receive that same coroutine object, which
 * wraps the caller's continuation.
 */
package ee.evralor.garterio.iap;

import android.app.Activity;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesException;
import com.revenuecat.purchases.models.StoreProduct;

import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Compiler output of the suspend function awaitPurchase (AwaitPurchase.kt), moved here unchanged
 * from PurchaseHelper; out of the build.
 */
abstract class PurchaseHelperCompiled {
    /** Suspends until the purchase completes or fails. */
    public static Object purchaseProduct(
            Purchases purchases,
            Activity activity,
            StoreProduct product,
            PurchaseContinuation continuation
    ) throws PurchasesException {
        // The caller's continuation is passed through CleanerAppBars.intercepted before being
        // wrapped, with 1 as the first argument.
        kotlinx.coroutines.l_2 coroutine = new kotlinx.coroutines.l_2(1, CleanerAppBars.intercepted(continuation));
        coroutine.q();
        ListenerConversionsCommonKt.purchaseWith(
                purchases,
                new PurchaseParams.Builder(activity, product).build(),
                new PurchaseErrorHandler(coroutine),
                new PurchaseSuccessHandler(coroutine)
        );
        // p() is read only after purchaseWith returns, and its value goes back to the caller as
        // is, so each call of purchaseProduct makes exactly one store call.
        Object result = coroutine.p();
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }
}
