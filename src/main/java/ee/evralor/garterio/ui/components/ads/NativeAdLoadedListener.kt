/*
 * Handles a loaded native ad: it copies the ad's text and icon into the binding, attaches the ad
 * to the NativeAdView and then stores it in the shared state.
 */
package ee.evralor.garterio.ui.components.ads

import android.util.Log
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ee.evralor.garterio.databinding.LayoutNativeAdEnhancedBinding

class NativeAdLoadedListener(
    val tag: String,
    val sourceTag: String,
    val adView: NativeAdView,
    val binding: LayoutNativeAdEnhancedBinding,
    val nativeAdState: MutableState<NativeAd?>,
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        Log.d(tag, "Ad loaded successfully for sourceTag: $sourceTag")
        // Each asset is applied only when the ad provides it, so a missing field leaves whatever
        // the layout already shows.
        ad.body?.let { binding.bodyText.text = it }
        ad.callToAction?.let { binding.callToActionButton.text = it }
        ad.headline?.let { binding.headlineText.text = it }
        ad.icon?.let { binding.iconImage.setImageDrawable(it.getDrawable()) }
        // The ad is attached after its text and icon are in place, and it is stored in the state
        // last.
        adView.setNativeAd(ad)
        nativeAdState.value = ad
    }
}
