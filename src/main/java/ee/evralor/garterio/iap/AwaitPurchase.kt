package ee.evralor.garterio.iap

import android.app.Activity
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.StoreTransaction
import com.revenuecat.purchases.purchaseWith
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the purchase completes or fails. */
suspend fun Purchases.awaitPurchase(activity: Activity, product: StoreProduct): Pair<StoreTransaction?, CustomerInfo> =
    // One store call with both handlers; the error handler and the success handler share one
    // continuation.
    suspendCancellableCoroutine { continuation ->
        purchaseWith(
            PurchaseParams.Builder(activity, product).build(),
            PurchaseErrorHandler(continuation),
            PurchaseSuccessHandler(continuation)
        )
    }
