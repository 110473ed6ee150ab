/*
 * Shows the loaded interstitial ad or, when none is ready, runs the close callback at once so
 * flows waiting for the ad to close still continue. The callback is stored on the ad manager, and
 * the full-screen callback is attached, before show is called.
 */
package ee.evralor.garterio

import android.util.Log
import com.google.android.gms.ads.interstitial.InterstitialAd
import ads.AdFullScreenCallback
import ads.AdManager

internal suspend fun InterstitialShowCoroutine(mainActivity: MainActivity) {

    val adManager: AdManager = mainActivity.adManager
    Log.d("AdManager", "Showing ad.")
    adManager.interstitialCallback = AdClosedCallback.interstitialClosed
    val interstitialAd: InterstitialAd? = adManager.interstitialAd
    if (interstitialAd != null) {
        interstitialAd.setFullScreenContentCallback(AdFullScreenCallback(adManager))
    }
    if (interstitialAd != null) {
        interstitialAd.show(mainActivity)
    } else {
        Log.d("AdManager", "The interstitial ad wasn't ready yet.")
        // Read back from the manager, so this is the interstitialClosed instance set above unless
        // something replaced it in between.
        val interstitialCallback: (() -> Unit)? = adManager.interstitialCallback
        if (interstitialCallback != null) {
            interstitialCallback.invoke()
        }
    }
}
