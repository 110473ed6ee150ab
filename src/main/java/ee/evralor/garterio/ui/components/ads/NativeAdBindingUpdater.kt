/*
 * Sets up the native ad view and sends one ad request, guarded by the shared isAdRequested flag.
 * On the first call it registers the binding's children with the NativeAdView and shows the Lottie
 * view. It then builds an AdLoader that hands loaded ads to NativeAdLoadedListener and ad events
 * to NativeAdListener. The flag is set only after loadAd returns, so a failure while building the
 * loader leaves it false and a later call tries again.
 */
package ee.evralor.garterio.ui.components.ads

import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import ee.evralor.garterio.databinding.LayoutNativeAdEnhancedBinding
import listeners.NativeAdListener

// Wires the native ad views and requests the ad once per sourceTag.
internal class NativeAdBindingUpdater(
    private val sourceTag: String,
    private val isAdRequested: MutableState<Boolean>,
    private val adUnitId: String,
    private val nativeAd: MutableState<NativeAd?>
) : (LayoutNativeAdEnhancedBinding) -> Unit {
    private val tag = "EnhancedNativeAdView"
    override fun invoke(binding: LayoutNativeAdEnhancedBinding) {
        // Once the flag is true, every later call returns here and leaves the views as they are.
        if (isAdRequested.value) {
            Log.d(tag, "Ad request already made for sourceTag: $sourceTag")
            return
        }

        Log.d(tag, "Starting Ad request for sourceTag: $sourceTag")
        val adView: NativeAdView = binding.nativeAdView
        // These assignments tell the NativeAdView which child shows each ad asset.
        adView.apply {
            adChoicesView = binding.adChoicesView
            bodyView = binding.bodyText
            callToActionView = binding.callToActionButton
            headlineView = binding.headlineText
            iconView = binding.iconImage
            mediaView = binding.mediaView
        }
        // The Lottie view is made visible before the loader is built, whether or not the build
        // succeeds.
        binding.lottieView.visibility = View.VISIBLE

        runCatching {
            AdLoader
                .Builder(adView.context, adUnitId)
                .forNativeAd(
                    NativeAdLoadedListener(
                        tag,
                        sourceTag,
                        adView,
                        binding,
                        nativeAd
                    )
                )
                .withAdListener(
                    NativeAdListener(
                        tag,
                        sourceTag,
                        binding,
                        adView
                    )
                )
                .withNativeAdOptions(
                    NativeAdOptions
                        .Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                )
                .build()
        }.onSuccess { adLoader ->
            val adRequest = AdRequest.Builder().build()
            // loadAd runs inside onSuccess, outside the runCatching block, so an exception from it
            // reaches the caller and the flag is not set.
            adLoader.loadAd(adRequest)
            Log.d(tag, "Ad request sent successfully for sourceTag: $sourceTag")
            isAdRequested.value = true
        }.onFailure { exception ->
            Log.e(tag, "Ad request failed for sourceTag: $sourceTag, exception: ${exception.message}")
        }
    }
}
