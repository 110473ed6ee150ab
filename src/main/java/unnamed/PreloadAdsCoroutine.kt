package unnamed

import android.util.Log
import androidx.compose.runtime.State
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.ui.screens.cleaner.PreloadInterstitialLambda

/**
 * Logs every call, but only non-pro users trigger the interstitial preload, which receives the
 * ad-ready state and the cleaner view model.
 */
suspend fun PreloadAdsCoroutine(
  isUserPro: Boolean,
  areAdsReady: State<Boolean>,
  cleanerViewModel: CleanerViewModel,
) {
  Log.d("CleanerScreen", "Preloading ads for review")
  if (!isUserPro) PreloadInterstitialLambda(areAdsReady, cleanerViewModel)()
}
