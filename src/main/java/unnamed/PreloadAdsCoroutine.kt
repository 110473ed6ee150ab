package unnamed

import android.util.Log
import androidx.compose.runtime.n1_2
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel

suspend fun PreloadAdsCoroutine(
  isUserPro: Boolean,
  areAdsReady: n1_2<Boolean>,
  cleanerViewModel: CleanerViewModel,
) {
  Log.d("CleanerScreen", "Preloading ads for review")
}
