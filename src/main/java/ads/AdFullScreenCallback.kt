/*
 * Forwards full-screen ad events to an AdManager: both a dismissal and a failed show run the
 * manager's interstitialCallback when one is set, and a successful show clears the manager's
 * stored interstitialAd.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AdFullScreenCallback(
    val manager: AdManager
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("AdManager", "Ad was dismissed.")
        manager.interstitialCallback?.let { it() }
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AdManager", "Ad failed to show: ${adError.message}")
        manager.interstitialCallback?.let { it() }
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("AdManager", "Ad showed.")
        manager.interstitialAd = null
    }
}
