package unnamed

import analytics.ConsentLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoAdsOfferClose(
    private val analyticsUtil: ConsentLogger,
    private val dashboardVM: DashboardViewModel,
) : () -> Unit {

    /**
     * Logs the close event before markNoAdsOfferShown is handed on.
     */
    override fun invoke() {
        analyticsUtil.logEvent("no_ads_offer_closed", null)
        dashboardVM.viewModelScope.launch(Dispatchers.IO) { dashboardVM.markNoAdsOfferShown() }
    }
}
