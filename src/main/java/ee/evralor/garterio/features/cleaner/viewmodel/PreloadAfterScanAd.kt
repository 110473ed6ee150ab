/*
 * Asks, through the EventBus, for an interstitial ad with the given resource id to be preloaded.
 * The request is tagged "after_scan" and passes null as its last argument.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import com.google.android.gms.ads.AdFormat
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.PreloadAdEvent

suspend fun preloadAfterScanAd(adResId: Int) {
    EventBus.sendEvent(
        PreloadAdEvent(
            AdFormat.INTERSTITIAL,
            adResId,
            "after_scan",
            null)
    )
}
