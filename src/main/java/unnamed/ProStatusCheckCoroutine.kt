/*
 * Opens the app database and keeps its image DAO on the view model, which is what
 * evaluateBannerVisibility later reads. It then sets ad visibility from the saved ads-disabled
 * flag and sets security-promo visibility from that flag and the no-ads-offer flag. Finally it
 * launches PromoCheckCoroutine in viewModelScope.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import kotlinx.coroutines.launch

internal suspend fun DashboardViewModel.checkProStatus() {
    val context = dashboardProvider()
    val localContext = context.applicationContext

    AppDatabase.getDatabase(localContext).also { appDatabase  ->
        database = appDatabase.imageDao()
        Log.d("DashboardVM", "DashboardVM: Checking if user is pro.")
        val isProUser = (repo as SettingsRepoImpl).getAdsDisabled()
        showAds.postValue(!isProUser)
        val noAdsOfferShown = (repo as SettingsRepoImpl).readPreference("NO_ADS_OFFER_SHOWN", false)
        // The promo shows only for non-pro users who have not yet seen the no-ads offer.
        showSecurityPromo.postValue(!(isProUser || noAdsOfferShown))
        Log.d("DashboardVM", "prepareAvPromo: Preparing security promotion banner.")
        viewModelScope.launch {
            PromoCheckCoroutine(this@checkProStatus)
        }
    }
}
