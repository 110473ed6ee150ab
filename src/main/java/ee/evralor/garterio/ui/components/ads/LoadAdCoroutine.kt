package ee.evralor.garterio.ui.components.ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

// Requests an ad for the banner view.
internal suspend fun LoadAdCoroutine(
    adView: AdView
) {
    // This returns at once without suspending; the result arrives through the view's AdListener.
    adView.loadAd(AdRequest.Builder().build())
}
