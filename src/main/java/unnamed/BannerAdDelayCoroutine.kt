package unnamed

import ads.AdPlacement
import com.google.android.gms.ads.AdFormat
import config.FirebaseRemoteConfigManager
import ee.evralor.garterio.R
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.PreloadAdEvent
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import kotlinx.coroutines.delay

suspend fun BannerAdDelayCoroutine() {
  // The preload is sent only after 500 ms; cancelling the coroutine during the delay sends
  // nothing.
  delay(500L)

  EventBus.sendEvent(
    PreloadAdEvent(
      adFormat = AdFormat.BANNER,
      adTypeResId = R.string.ad_type_banner,
      placement = AdPlacement.CLEANER_SCREEN.id(),
      adSize = StorageUsageUtils.adSizeFor(
        FirebaseRemoteConfigManager.getString("cleaner_ad_size"),
      ),
    ),
  )
}
