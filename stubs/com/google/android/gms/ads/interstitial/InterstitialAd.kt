// Stand-in for Google Mobile Ads interstitials (com.google.android.gms.ads.interstitial): load
// reports a ready ad, or MobileAds.loadError when a test set one, to the app's callback; show
// reports "showed" and then "dismissed" to the ad's FullScreenContentCallback.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.onMainThread

class InterstitialAd private constructor(val adUnitId: String) {
    var fullScreenContentCallback: FullScreenContentCallback? = null
        @JvmName("fullScreenContentCallbackProperty") set

    fun setFullScreenContentCallback(callback: FullScreenContentCallback?) {
        fullScreenContentCallback = callback
    }

    fun show(activity: Activity) {
        onMainThread {
            fullScreenContentCallback?.onAdShowedFullScreenContent()
            fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            onMainThread {
                val error = MobileAds.loadError
                if (error != null) callback.onAdFailedToLoad(error) else callback.onAdLoaded(InterstitialAd(adUnitId))
            }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(ad: InterstitialAd) {}
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
