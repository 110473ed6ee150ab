/*
 * Click handler that starts the purchase flow in the given scope, and does nothing when no
 * activity is available.
 */
package ee.evralor.garterio.iap.components

import analytics.AnalyticsTracker
import android.app.Activity
import ee.evralor.garterio.iap.PurchaseManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseLauncher(
    private val activity: Activity?,
    private val coroutineScope: CoroutineScope,
    private val localAnalyticsUtil: AnalyticsTracker,
    private val purchaseManager: PurchaseManager,
    private val onSuccess: () -> Unit
) : () -> Unit {
    override fun invoke() {
        activity?.let {
            // Launched on Default; purchaseFlow itself moves the store call to IO and the success
            // toast to Main.
            coroutineScope.launch(Dispatchers.Default) {
                purchaseFlow(localAnalyticsUtil, purchaseManager, activity, onSuccess)
            }
        }
    }
}
