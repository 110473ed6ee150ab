package ee.evralor.garterio.iap.components

import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import android.app.Activity
import app.ui.helpers.UiHelpers
import ee.evralor.garterio.iap.PurchaseManager
import ee.evralor.garterio.iap.PurchaseFlowCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Logs the promo click, runs the purchase off the main thread and reports success on the main thread
suspend fun purchaseFlow(localAnalyticsUtil: AnalyticsTracker, purchaseManager: PurchaseManager, activity: Activity, onSuccess: () -> Unit) {
    // The click is logged before purchasing, so it is counted even when the purchase fails or is
    // cancelled.
    UiHelpers.logClickEvent(localAnalyticsUtil, AnalyticsEvent.PAID_PROMO_CLICKED_DASHBOARD.eventName)
    val purchaseCompleted = withContext(Dispatchers.IO) {
        PurchaseFlowCoroutine(activity, purchaseManager).run() == true
    }
    // When false, no toast is shown and onSuccess is never called.
    if (purchaseCompleted) {
        withContext(Dispatchers.Main) {
            showSuccessToast(activity, onSuccess)
        }
    }
}
