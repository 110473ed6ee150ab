package ee.evralor.garterio.features.settings

import billing.ProStatusCallback
import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases

class RefreshProStatus(
    private val settingsViewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        // A stored ads-disabled flag counts as pro and skips RevenueCat. Otherwise a fresh
        // customer-info fetch updates purchaseState asynchronously. This runs on IO, hence
        // postValue.
        if (settingsViewModel.repository.getAdsDisabled()) {
                settingsViewModel.purchaseState.postValue(true)
            } else {
                Purchases.sharedInstance.getCustomerInfo(
                    CacheFetchPolicy.FETCH_CURRENT,
                    ProStatusCallback(ProStatusObserver(settingsViewModel))
                )
            }
    }
}
