/*
 * Starts loading one ad for a preload event, choosing the path by the event's ad format. Banner
 * and native ads are keyed by tag and unit id joined with '|', and a key already present is
 * skipped, so repeated events do not load twice. Interstitials load on every call without such a
 * check, and any other format is only logged as an error.
 */
package ee.evralor.garterio

import android.util.Log
import ads.AdEventCallback
import ads.AdManager
import ads.BannerAdListener
import ads.InterstitialLoadCallback
import ads.NativeAdListener
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import ee.evralor.garterio.events.PreloadAdEvent

internal suspend fun AdPreloadCoroutine(mainActivity: MainActivity, preloadEvent: PreloadAdEvent) {

    val adManager: AdManager = mainActivity.adManager
    val adFormat: AdFormat = preloadEvent.adFormat
    val adSize: AdSize? = preloadEvent.adSize
    val adUnitResId: Int = preloadEvent.adUnitResId
    val tag: String = preloadEvent.tag
    // Resolved before the format is checked, so a missing ad unit resource throws here even for an
    // unsupported format.
    val fullscreenAdUnitId: String = adManager.context.getString(adUnitResId)
    if (adFormat.equals(AdFormat.BANNER)) {
        Log.d("AdManager", "Preloading ad for tag: $tag")
        val bannerAdUnitId: String = adManager.context.getString(adUnitResId)
        // The same tag with a different unit id gets its own key, so both banners can be
        // preloaded.
        val bannerKey: String = "$tag|$bannerAdUnitId"
        if (adManager.bannerViews.get(bannerKey) != null) {
            Log.d("AdManager", "Banner ad already preloaded: $tag")
        } else {
            val adView: AdView = AdView(mainActivity)
            if (adSize != null) {
                adView.setAdSize(adSize)
            } else {
                // Falls back to the standard banner size when the event carries none.
                adView.setAdSize(AdSize.BANNER)
            }
            adView.setAdUnitId(bannerAdUnitId)
            // The listener receives the same key that the duplicate check above reads.
            adView.setAdListener(
                BannerAdListener(adManager, bannerKey, adView, tag)
            )
            adView.loadAd(AdRequest.Builder().build())
        }
    } else if (adFormat.equals(AdFormat.NATIVE)) {
        val nativeAdUnitId: String = adManager.context.getString(adUnitResId)
        val nativeKey: String = "$tag|$nativeAdUnitId"
        // Unlike the banner path, this checks whether the key is present, so a key mapped to null
        // still counts as loaded.
        if (!adManager.nativeAds.containsKey(nativeKey)) {
            AdLoader.Builder(adManager.context, nativeAdUnitId)
                .forNativeAd(AdEventCallback(adManager, nativeKey))
                .withAdListener(NativeAdListener(adManager, nativeKey, tag))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    } else if (adFormat.equals(AdFormat.INTERSTITIAL)) {
        Log.d("AdManager", "Preparing fullscreen ad")
        InterstitialAd.load(
            mainActivity,
            fullscreenAdUnitId,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(adManager)
        )
    } else {
        Log.e("AdManager", "Unsupported ad format: " + adFormat)
    }
}
