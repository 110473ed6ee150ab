/*
 * Decides whether an interstitial may be requested now. It compares the stored time of the last
 * request with a remote-config gap in minutes. If that gap has passed, it sends
 * ShowInterstitialEvent on the EventBus and stores the current time.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.ShowInterstitialEvent

suspend fun fullScreenAdCheck(cleanerViewModel: CleanerViewModel) {
    // check if it's time to show a full screen ad
    val lastAdTimeStamp = cleanerViewModel.settingsRepository.readPreference("LAST_FULL_SCREEN_AD_SHOWN_TIME", 0L)
    val timeBetweenAds = Firebase.remoteConfig.getLong("delay_between_full_screen_ads").toInt()
    Log.d("CleanerViewModel", "Last ad shown: $lastAdTimeStamp, delay between ads: $timeBetweenAds min")
    // A stored 0 means nothing was recorded, so the first check always fires. With a gap of 5,
    // more than 300000 ms must have passed.
    if (lastAdTimeStamp == 0L || System.currentTimeMillis() - lastAdTimeStamp > timeBetweenAds * 60 * 1000) {
        EventBus.sendEvent(ShowInterstitialEvent.INSTANCE)
        cleanerViewModel.settingsRepository.writePreference("LAST_FULL_SCREEN_AD_SHOWN_TIME", System.currentTimeMillis())
    }
}
