/*
 * Records a banner's load result in two Compose states. A failure clears both isLoaded and
 * isLoading. A success sets isLoaded and asks for a new layout.
 */
package ee.evralor.garterio.ui.components.ads

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener(
    val tag: String,
    val adSize: AdSize,
    val adView: AdView,
    val isLoaded: MutableState<Boolean>,
    val isLoading: MutableState<Boolean>,
) : AdListener() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        isLoaded.value = false
        isLoading.value = false
        Log.e("BannerAd", "Ad failed to load: ${adError.message}")
    }

    override fun onAdLoaded() {
        // isLoading is left as it is on success, and only the failure path resets it.
        isLoaded.value = true
        Log.d("BannerAd", "Ad loaded, tag: $tag, size: $adSize")
        // Schedules a layout pass from the root view so the filled banner is measured again.
        adView.rootView.requestLayout()
    }
}
