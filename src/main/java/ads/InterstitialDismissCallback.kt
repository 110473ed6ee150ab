package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * Attached to each loaded interstitial. It runs interstitialCallback once the ad closes or cannot
 * show.
 */
class InterstitialDismissCallback(
    val manager: AdManager
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        // Called when the ad is dismissed.
        Log.d("AdManager", "Interstitial ad dismissed.")
        manager.interstitialCallback?.let { it() }
    }

    /**
     * A failed show runs the same callback as a dismissal, so the caller continues either way.
     */
    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AdManager", "Interstitial ad failed to show: ${adError.message}")
        manager.interstitialCallback?.let { it() }
    }

    override fun onAdShowedFullScreenContent() {
        // Called when the ad is shown. Reset interstitialAd to null.
        Log.d("AdManager", "Interstitial ad showed.")
        manager.interstitialAd = null
    }
}
