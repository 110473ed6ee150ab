/*
 * Turns banner load callbacks into Compose state. A failed load resets both isLoaded and
 * isLoading. A successful one sets only isLoaded and requests layout.
 */
package ee.evralor.garterio.ui.components.ads

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class DuplicateBannerAdListener(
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
        isLoaded.value = true
        Log.d("BannerAd", "Ad loaded, tag: $tag, size: $adSize")
        // The root view is asked to lay out again, so the hierarchy remeasures around the banner
        // that now holds content.
        adView.rootView.requestLayout()
    }
}
