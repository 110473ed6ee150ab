import android.util.Log
import analytics.AnalyticsTracker
import analytics.ConsentLogger
import androidx.compose.runtime.n1_2
import androidx.lifecycle.h0_2
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2

/**
 * The cast to ConsentLogger throws ClassCastException for any other tracker type.
 */
suspend fun DashboardScreenEffect(
    analyticsUtil: AnalyticsTracker,
    dashboardVM: DashboardViewModel,
    shouldShowBanner: n1_2<Boolean>,
) {
    (analyticsUtil as ConsentLogger).logScreenView("DashboardScreen", "")
    H_2.u(h0_2.h(dashboardVM), P_2.b, null, EvaluateBannerVisibilityCoroutine(dashboardVM, null), 2)
    // Reads shouldShowBanner once per call, so a later change does not reach this check.
    if (shouldShowBanner.value) {
        Log.d("DashboardVM", "preloadBannerAd: Preloading banner ad")
        H_2.u(h0_2.h(dashboardVM), P_2.a, null, BannerAdDelayCoroutine(), 2)
    }
}
