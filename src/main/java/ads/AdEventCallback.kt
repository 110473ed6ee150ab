package ads

import com.google.android.gms.ads.nativead.NativeAd

/** Caches a preloaded native ad under cacheKey; NativeAdListener drops the entry on failure. */
class AdEventCallback(
    val manager: AdManager,
    val cacheKey: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        manager.nativeAds[cacheKey] = nativeAd
    }
}
