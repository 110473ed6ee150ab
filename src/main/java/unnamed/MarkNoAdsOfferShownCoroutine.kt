/*
 * Records that the no-ads offer has been shown and hides the security promo banner.
 */
package unnamed

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

internal suspend fun DashboardViewModel.markNoAdsOfferShown() {
    val repoImpl = repo as SettingsRepoImpl
    repoImpl.writePreference("NO_ADS_OFFER_SHOWN", true)
    showSecurityPromo.postValue(false)
}
