/*
 * Handles closing the no-ads offer by logging an analytics event and marking the offer shown in
 * the background.
 */
package unnamed

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoAdsOfferClose(
    private val analyticsUtil: AnalyticsTracker,
    private val dashboardVM: DashboardViewModel,
) : () -> Unit {

    /**
     * Logs the close event before markNoAdsOfferShown is handed on.
     */
    override fun invoke() {
        analyticsUtil.logEvent("no_ads_offer_closed", null)
        // Fire and forget on IO, so invoke returns before markNoAdsOfferShown ends.
        dashboardVM.viewModelScope.launch(Dispatchers.IO) { dashboardVM.markNoAdsOfferShown() }
    }
}
