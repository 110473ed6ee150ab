package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoAdsOfferSuccess(private val dashboardVM: DashboardViewModel) : () -> Unit {

    override fun invoke() {
        // The same refresh call as DashboardLoadEffect, made once the no-ads purchase succeeds.
        dashboardVM.viewModelScope.launch(Dispatchers.Default) { dashboardVM.refreshProStatus() }
    }
}
