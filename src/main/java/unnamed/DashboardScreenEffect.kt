/*
 * Logs a dashboard screen view, starts a banner visibility check on IO and, when the banner shows,
 * launches the banner ad preload on the view model scope.
 */
package unnamed

import android.util.Log
import analytics.AnalyticsTracker
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun DashboardScreenEffect(
    analyticsUtil: AnalyticsTracker,
    dashboardVM: DashboardViewModel,
    shouldShowBanner: State<Boolean>,
) {
    analyticsUtil.logScreenView("DashboardScreen", "")
    // Not awaited, so the check below can run before evaluateBannerVisibility finishes.
    dashboardVM.viewModelScope.launch(Dispatchers.IO) { dashboardVM.evaluateBannerVisibility() }
    // Reads shouldShowBanner once per call, so a later change does not reach this check.
    if (shouldShowBanner.value) {
        Log.d("DashboardVM", "preloadBannerAd: Preloading banner ad")
        dashboardVM.viewModelScope.launch(Dispatchers.Default) { BannerAdDelayCoroutine() }
    }
}
