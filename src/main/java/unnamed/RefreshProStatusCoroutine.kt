package unnamed

import androidx.lifecycle.viewModelScope
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import billing.ProStatusCallback
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun DashboardViewModel.refreshProStatus() {
    val isProUser = (repo as SettingsRepoImpl).getAdsDisabled()
    // A stored pro flag skips the lookup, so once set it is never re-checked here.
    if (isProUser) {
        showAds.postValue(false)
        viewModelScope.launch(Dispatchers.IO) {
            markNoAdsOfferShown()
        }
        return
    }
    // Uses cached customer info when available and fetches it otherwise.
    val fetchPolicy = CacheFetchPolicy.CACHED_OR_FETCHED
    val callback = ProStatusResultHandler(this)
    Purchases.sharedInstance.getCustomerInfo(fetchPolicy, ProStatusCallback(1, callback))
}
