/*
 * Drives MainActivity through the app's event bus and checks what each event leaves behind. Each
 * test posts events with sendEvent inside a blocking coroutine, then polls with waitFor, which
 * idles the main looper until the activity or its ad manager shows the effect. The first test
 * covers opening a URL, the image-deletion request and the consent form. The second covers ad
 * preloading, showing an interstitial and failing loads. The activity is built in a field
 * initializer, so each test instance has its own activity before anything is posted.
 */
package ee.evralor.garterio

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.google.android.ump.UserMessagingPlatform
import ee.evralor.garterio.events.DeleteImagesRequestEvent
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.OpenURLEvent
import ee.evralor.garterio.events.PreloadAdEvent
import ee.evralor.garterio.events.ShowConsentFormEvent
import ee.evralor.garterio.events.ShowInterstitialEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventBusTest {
    /**
     * setup() runs the activity through create, start and resume, so it is showing before events
     * arrive.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * runBlocking returns once sendEvent's suspension ends, but the handlers' effects can still
     * land later on the main looper, which is why every check goes through waitFor.
     */
    private fun post(event: Any) = runBlocking { EventBus.sendEvent(event) }

    @Test
    fun eventsOnTheBusReachMainActivitysHandlers() {
        val url = Uri.parse("https://example.com/page")
        post(OpenURLEvent(url))
        var opened: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so the also keeps it on
        // the poll that first sees it; a second call would return a later intent or null.
        waitFor { shadowOf(activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals(url, opened!!.data)

        // The deletion event needs an IntentSender, and any immutable PendingIntent supplies one.
        val sender = PendingIntent.getActivity(activity, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        post(DeleteImagesRequestEvent(sender, 100))
        // The wait passes only once the activity has stored the event's request code, 100, and
        // flagged a deletion as pending.
        waitFor { activity.pendingRequestCode == 100 && activity.imageDeletionPending }

        // The settings screen's consent event shows the form; its outcome configures the ad requests.
        UserMessagingPlatform.consentStatus = ConsentStatus.OBTAINED
        // An empty configuration first means a non-empty test-device list can only come from
        // handling the consent event.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().build())
        post(ShowConsentFormEvent.INSTANCE)
        waitFor { MobileAds.getRequestConfiguration().testDeviceIds.isNotEmpty() }
    }

    @Test
    fun adLoadsReachTheAppsListeners() {
        // The manager is read once, so every later check goes to the same instance.
        val ads = activity.adManager
        // The banner and native loads share one id with different placements; getBannerAd looks a
        // banner up by the id and placement together.
        post(PreloadAdEvent(AdFormat.BANNER, 2131820573, "cleaner_screen", null))
        post(PreloadAdEvent(AdFormat.NATIVE, 2131820573, "dashboard", null))
        post(PreloadAdEvent(AdFormat.INTERSTITIAL, R.string.ad_id_interstitial, "after_scan", null))
        // All three loads are awaited in one condition because they may finish in any order.
        waitFor { ads.getBannerAd(2131820573, "cleaner_screen") != null && ads.nativeAds.size == 1 && ads.interstitialAd != null }
        // Showing the interstitial uses it up.
        post(ShowInterstitialEvent.INSTANCE)
        waitFor { ads.interstitialAd == null && ads.interstitialCallback == AdClosedCallback.interstitialClosed }

        // The test expects every load after this line to fail; finally clears the error so later
        // tests start without it.
        MobileAds.loadError = LoadAdError(3, "No fill", "stand-in")
        try {
            post(PreloadAdEvent(AdFormat.BANNER, 2131820573, "review", null))
            post(PreloadAdEvent(AdFormat.NATIVE, 2131820573, "review", null))
            // The URL event, posted last, marks a point to wait for: once its activity start is
            // seen, the test checks that the earlier loads left nothing, which a poll could not
            // wait on directly.
            post(OpenURLEvent(Uri.EMPTY))
            waitFor { shadowOf(activity).nextStartedActivity != null }
            assertNull(ads.getBannerAd(2131820573, "review"))
            // The count stays at 1, the dashboard native ad from earlier, since the failed review
            // load adds none.
            assertEquals(1, ads.nativeAds.size)
        } finally {
            MobileAds.loadError = null
        }
    }
}
