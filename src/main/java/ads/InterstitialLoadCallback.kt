/*
 * Receives the interstitial load result for an AdManager: a failure clears the manager's
 * interstitialAd, while a success stores the ad and attaches an InterstitialDismissCallback, so
 * later dismiss, fail-to-show and show events reach the same manager.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(
    val manager: AdManager
) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AdManager", "FullScreen Ad failed to load: ${loadAdError.message}")
        manager.interstitialAd = null
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        manager.interstitialAd = ad
        Log.d("AdManager", "Interstitial ad loaded.")
        // Set up the FullScreenContentCallback
        manager.interstitialAd?.fullScreenContentCallback = InterstitialDismissCallback(manager)
    }
}
