package ee.evralor.garterio.iap.components

import analytics.AnalyticsTracker
import analytics.ConsentValue
import android.app.Activity
import app.ui.helpers.logClickEvent
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.purchaseFlowCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Logs the promo click, runs the purchase off the main thread and reports success on the main thread
suspend fun purchaseFlow(localAnalyticsUtil: AnalyticsTracker, purchaseManager: PurchaseManager, activity: Activity, onSuccess: () -> Unit) {
    // The click is logged before purchasing, so it is counted even when the purchase fails or is
    // cancelled.
    logClickEvent(localAnalyticsUtil, ConsentValue.PAID_PROMO_CLICKED_DASHBOARD.eventName)
    val purchaseCompleted = withContext(Dispatchers.IO) {
        purchaseFlowCoroutine(activity, purchaseManager)
    }
    // When false, no toast is shown and onSuccess is never called.
    if (purchaseCompleted) {
        withContext(Dispatchers.Main) {
            showSuccessToast(activity, onSuccess)
        }
    }
}
