/*
 * Decides which promo the dashboard shows. It posts null unless a scan has completed, remote
 * config picks an existing promo, and the user has not closed it; otherwise it posts that promo.
 */
package unnamed

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig

suspend fun PromoCheckCoroutine(
  viewModel: DashboardViewModel,
) {
  val repo = viewModel.repo

  if (!repo.isOneScanCompleted()) {
    viewModel.mutablePromo.postValue(null)
    return
  }

  // Here -1 switches the promo off; any other out-of-range index is caught by getOrNull below.
  val promoIndex = Firebase.remoteConfig.getLong("av_promo_content_id").toInt()
  if (promoIndex == -1) {
    viewModel.mutablePromo.postValue(null)
    return
  }

  val promo = PromoItems.all().getOrNull(promoIndex)
  if (promo == null) {
    viewModel.mutablePromo.postValue(null)
    return
  }

  if (repo.readPreference("SECURITY_PROMO_CLOSED", false)) {
    viewModel.mutablePromo.postValue(null)
    return
  }

  viewModel.mutablePromo.postValue(promo)
}
