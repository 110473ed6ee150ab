/*
 * Saves the pro flag as ads-disabled and updates ad and promo visibility; pro users get no promo,
 * and others see it until the no-ads offer is marked shown.
 */
package unnamed

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

internal suspend fun DashboardViewModel.updateProStatus(isProUser: Boolean) {
    val repoImpl = repo as SettingsRepoImpl
    repoImpl.setAdsDisabled(isProUser)
    showAds.postValue(!isProUser)
    if (isProUser) {
        showSecurityPromo.postValue(false)
        return
    }
    showSecurityPromo.postValue(!repoImpl.readPreference("NO_ADS_OFFER_SHOWN", false))
}
