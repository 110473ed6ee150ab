package ee.evralor.garterio

import android.content.Intent
import ee.evralor.garterio.events.DeleteImagesRequestEvent
import ee.evralor.garterio.events.OpenURLEvent
import ee.evralor.garterio.events.PreloadAdEvent
import ee.evralor.garterio.events.ShowConsentFormEvent
import ee.evralor.garterio.events.ShowInterstitialEvent
import kotlinx.coroutines.flow.FlowCollector

/** MainActivity's answer to each event posted on the bus; other events are ignored. */
internal class EventCollector(private val mainActivity: MainActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (value) {
            is DeleteImagesRequestEvent -> mainActivity.launchImageDeletion(value)
            is PreloadAdEvent -> AdPreloadCoroutine(mainActivity, value)
            is ShowInterstitialEvent -> InterstitialShowCoroutine(mainActivity)
            // The settings screen's request to show the consent form again.
            is ShowConsentFormEvent -> ShowConsentFormCoroutine(mainActivity)
            is OpenURLEvent -> mainActivity.startActivity(Intent(Intent.ACTION_VIEW, value.url))
        }
    }
}
