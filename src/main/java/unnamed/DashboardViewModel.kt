package unnamed

import analytics.ConsentLogger
import android.util.Log
import androidx.lifecycle.P_2
import androidx.lifecycle.viewModelScope
import core.BaseViewModel
import ee.evralor.garterio.database.ImageDaoImpl
import ee.evralor.garterio.features.settings.repo.SettingsStore
import ee.evralor.garterio.ui.screens.dashboard.DashboardContextProvider
import kotlinx.coroutines.launch

private const val TAG = "DashboardVM"

class DashboardViewModel(
  val repo: SettingsStore,
  val dashboardProvider: DashboardContextProvider,
) : BaseViewModel(0) {

  private val mutableStats = P_2<Any?>()
  val stats = mutableStats

  private val mutableRecommendation = P_2<Any?>()
  val recommendation = mutableRecommendation

  private val mutableSecurityPromo = P_2<Any?>()
  val securityPromo = mutableSecurityPromo

  /**
   * Written by PromoCheckCoroutine and SecurityPromoEffect; promo is this same instance.
   */
  val mutablePromo = P_2<PromoItem?>()

  val promo = mutablePromo

  /**
   * Must be assigned before first read, or UninitializedPropertyAccessException is thrown.
   */
  lateinit var database: ImageDaoImpl
  /**
   * dashboardProvider is invoked once, at construction.
   */
  val analytics = ConsentLogger(this.dashboardProvider.invoke())

  init {
    Log.d(TAG, "DashboardVM: Initializing")

    // Runs in viewModelScope, so the pro check is cancelled when this ViewModel is cleared.
    viewModelScope.launch(kotlinx.coroutines.P_2.b) {
      ProStatusCheckCoroutine(this@DashboardViewModel)
    }
  }
}
