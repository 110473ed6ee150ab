/*
 * Restores past purchases, checks whether the "pro" entitlement is active, writes that state to
 * the ads-disabled setting, and returns it.
 */
package ee.evralor.garterio.iap

import android.util.Log

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.restorePurchasesWith

import kotlinx.coroutines.suspendCancellableCoroutine

internal class RestorePurchasesCoroutine(private val purchaseManager: PurchaseManager) {

    suspend fun run(): Any? {
        return try {
            // Suspends until one of the two callback objects resumes the continuation.
            val customerInfo = suspendCancellableCoroutine<CustomerInfo> { cont ->
                Purchases.sharedInstance.restorePurchasesWith(
                    PurchaseErrorResumer<CustomerInfo>(cont),
                    CustomerInfoResumer(cont)
                )
            }
            Log.i("PurchaseManager", "Restored purchases: $customerInfo")

            val entitlement = customerInfo.entitlements["pro"]
            // A missing entitlement counts as inactive, so the result is false and ads are enabled
            // again in settings.
            val isProEntitlementActive = entitlement?.isActive == true
            Log.d("PurchaseManager", "Entitlement is ${if (isProEntitlementActive) "active" else "not active"}.")

            purchaseManager.settingsRepo.setAdsDisabled(isProEntitlementActive)

            isProEntitlementActive
        } catch (e: Exception) {
            Log.e("PurchaseManager", "Failed to restore purchases: $e")
            // On a failed restore, ads are left enabled and false is returned, even if an earlier
            // purchase had disabled them.
            purchaseManager.settingsRepo.setAdsDisabled(false)
            false
        }
    }

}
