/*
 * Waits half a second, then posts a request to preload a banner ad for the cleaner screen
 * placement, with its size chosen from the remote config string "cleaner_ad_size". If the
 * coroutine is cancelled during the delay, no event is sent.
 */
package unnamed

import ads.AdPlacement
import com.google.android.gms.ads.AdFormat
import app.remoteconfig.RemoteConfigDefaults
import ee.evralor.garterio.R
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.PreloadAdEvent
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import kotlinx.coroutines.delay

suspend fun BannerAdDelayCoroutine() {
  delay(500L)

  EventBus.sendEvent(
    PreloadAdEvent(
      adFormat = AdFormat.BANNER,
      adUnitResId = R.string.ad_type_banner,
      tag = AdPlacement.CLEANER_SCREEN.placementName,
      adSize = StorageUsageUtils.adSizeFor(
        RemoteConfigDefaults.fetchRemoteString("cleaner_ad_size"),
      ),
    ),
  )
}
