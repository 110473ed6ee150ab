import analytics.AnalyticsTracker
import analytics.ConsentLogger
import androidx.lifecycle.h0_2
import kotlinx.coroutines.H_2
import kotlinx.coroutines.P_2

class NoAdsOfferClose(
    private val analyticsUtil: AnalyticsTracker,
    private val dashboardVM: DashboardViewModel,
) : () -> Unit {

    /**
     * Logs the close event before MarkNoAdsOfferShownCoroutine is handed on, and the cast fails
     * for other trackers.
     */
    override fun invoke() {
        (analyticsUtil as ConsentLogger).logEvent("no_ads_offer_closed", null)
        H_2.u(h0_2.h(dashboardVM), P_2.b, null, MarkNoAdsOfferShownCoroutine(dashboardVM, null), 2)
    }
}
