/*
 * Preloads the after-scan interstitial only when two checks pass: the Remote Config flag
 * show_full_screen_result_ad is true, and areAdsReady currently reads true. The load is launched
 * on the IO dispatcher in the view model's scope. Because of that, invoke returns without waiting,
 * and clearing that view model cancels the load.
 */
package ee.evralor.garterio.ui.screens.cleaner

import android.util.Log
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.R
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.preloadAfterScanAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PreloadInterstitialLambda(
    private val areAdsReady: State<Boolean>,
    private val viewModel: CleanerViewModel
) {
    suspend operator fun invoke() {
        // Remote Config returns false for a boolean key that has neither a fetched nor a default
        // value.
        val showFsAd =
            Firebase.remoteConfig.getBoolean("show_full_screen_result_ad")
        if (showFsAd) {
            if (areAdsReady.value == true) {
                Log.d("CleanerRoute", "Preloading interstitial ad")
                Log.d("CleanerViewModel", "Preloading interstitial ad")
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    preloadAfterScanAd(R.string.ad_id_interstitial)
                }
            }
        }
    }
}
