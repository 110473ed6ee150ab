package listeners

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView
import ee.evralor.garterio.databinding.LayoutNativeAdEnhancedBinding

/** Ends the loading animation when the enhanced native ad cannot load, and hides the empty ad view. */
class NativeAdListener(
    val tag: String,
    val sourceTag: String,
    val binding: LayoutNativeAdEnhancedBinding,
    val adView: NativeAdView
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e(tag, "Ad failed to load for sourceTag: $sourceTag, error: ${error.message}")
        binding.lottieView.visibility = View.GONE
        adView.visibility = View.GONE
    }
}
