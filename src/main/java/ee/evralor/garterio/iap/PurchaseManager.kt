/*
 * Holds the settings store and analytics tracker that the purchase and restore flows use, along
 * with a static product lookup.
 */
package ee.evralor.garterio.iap

import android.util.Log

import analytics.AnalyticsTracker

import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.models.StoreProduct

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PurchaseManager(
    val settingsRepo: SettingsRepoImpl,
    val analytics: AnalyticsTracker
) {

    /**
     * The SupervisorJob keeps one failed child from cancelling the others in this scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object {
        // Fetches offerings and reports the lifetime product, or null, to callback through the two
        // handler classes.
        fun fetchProduct(callback: (StoreProduct?) -> Unit) {
            Purchases.sharedInstance.getOfferingsWith(
                ProductDetailsErrorHandler(callback),
                OfferingsProductHandler(callback)
            )
        }
    }

    /**
     * Called by PurchaseFlowCoroutine once a purchase succeeds; the settings write happens before
     * the analytics property is set.
     */
    suspend fun applyProEntitlement() {
        Log.d("PurchaseManager", "Pro entitlement is active")
        settingsRepo.setAdsDisabled(true) // Suspending call is fine here
        analytics.firebaseAnalytics.setUserProperty("pro_user", "true")
    }


}
