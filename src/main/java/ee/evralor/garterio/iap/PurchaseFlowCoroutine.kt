/*
 * Runs one purchase of the dpf_no_ads_lifetime product. It suspends until offerings arrive, takes
 * the product from the current offering, buys it, and applies the pro entitlement through
 * purchaseManager. Each failure is logged, sent to Firebase Analytics with its message, and turned
 * into a false result, while success gives true.
 */
package ee.evralor.garterio.iap

import android.app.Activity
import android.os.Bundle
import android.util.Log

import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreProduct

import kotlinx.coroutines.suspendCancellableCoroutine

internal class PurchaseFlowCoroutine(private val activity : Activity, private val purchaseManager: PurchaseManager) {


    suspend fun run(): Any? {


        val productDetails: StoreProduct = try {
            // The two handler objects resume this continuation, turning the callback API into a
            // suspend call. An error resumes it with an exception that the catch below handles.
            val offerings = suspendCancellableCoroutine<Offerings> { cont ->
                Purchases.sharedInstance.getOfferingsWith(
                    ResumeOnErrorHandler(cont),
                    ResumeOnOfferingsHandler(cont)
                )
            }
            // Unlike OfferingsProductHandler, this looks in the current offering, not the one
            // keyed "default".
            val product = offerings.current?.availablePackages
                ?.firstOrNull { it.product.id == "dpf_no_ads_lifetime" }
                ?.product

            Log.d("PurchaseManager", "Offerings: $offerings")
            if (product != null) {
                product
            } else {
                Log.e("PurchaseManager", "No available product found for product ID: dpf_no_ads_lifetime")
                // Returning here leaves run at once, skipping both the purchase step and the
                // fetch_offerings_failed event.
                return false
            }
        } catch (e: Exception) {
            Log.w("PurchaseManager", "Failed to get offerings: $e")
            Log.d("AnalyticsUtil", "Logging event: fetch_offerings_failed")
            purchaseManager.analytics.firebaseAnalytics.logEvent("fetch_offerings_failed", Bundle().apply {
                putString("error_message", e.message)
            })
            return false
        }
        // 2. Start purchase flow
        return try {
            val (transaction, customerInfo) = Purchases.sharedInstance.awaitPurchase(activity, productDetails)
            Log.d("PurchaseManager", "Purchase successful: $transaction")

            // Runs only after awaitPurchase returns without throwing; if this call throws, the
            // purchase_failed branch below reports it.
            purchaseManager.applyProEntitlement()
            true
        } catch (e: Exception) {
            Log.w("PurchaseManager", "Failed to purchase: $e")
            Log.d("AnalyticsUtil", "Logging event: purchase_failed")
            purchaseManager.analytics.firebaseAnalytics.logEvent("purchase_failed", Bundle().apply {
                putString("error_message", e.message)
            })
            false
        }
    }
    
}
