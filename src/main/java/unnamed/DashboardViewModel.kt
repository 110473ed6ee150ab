/*
 * Holds dashboard state as LiveData: banner, ads and promo flags, plus the current promo.
 * PromoCheckCoroutine and SecurityPromoEffect write that promo through mutablePromo. Construction
 * builds the analytics tracker and starts checkProStatus on the IO dispatcher.
 */
package unnamed

import analytics.AnalyticsTracker
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.database.ImageDaoImpl
import ee.evralor.garterio.features.settings.repo.SettingsStore
import ee.evralor.garterio.ui.screens.dashboard.DashboardContextProvider
import kotlinx.coroutines.launch

private const val TAG = "DashboardVM"

class DashboardViewModel(
  val repo: SettingsStore,
  val dashboardProvider: DashboardContextProvider,
) : ViewModel() {

  private val mutableShowLimitedAccessBanner = MutableLiveData<Boolean?>()
  val showLimitedAccessBanner = mutableShowLimitedAccessBanner

  private val mutableShowAds = MutableLiveData<Boolean>()
  val showAds = mutableShowAds

  /**
   * Carries the no-ads offer's flag: shown to users who are not pro and have not closed it.
   */
  private val mutableSecurityPromo = MutableLiveData<Boolean>()
  val showSecurityPromo = mutableSecurityPromo

  val mutablePromo = MutableLiveData<SecurityPromotion?>()

  val promo = mutablePromo

  /**
   * Must be assigned before its first read, or access throws UninitializedPropertyAccessException.
   */
  lateinit var database: ImageDaoImpl
  /**
   * Initialized during construction, before the init block runs, so dashboardProvider must already
   * return a usable value at that point.
   */
  val analytics = AnalyticsTracker(this.dashboardProvider.invoke())

  init {
    Log.d(TAG, "DashboardVM: Initializing")

    // The pro check runs off the main thread and is cancelled with viewModelScope when the view
    // model is cleared.
    viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
      checkProStatus()
    }
  }
}
