package ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/** Caches a preloaded banner under cacheKey once it has loaded, for the screen that shows it. */
class BannerAdListener(
    val manager: AdManager,
    val cacheKey: String,
    val adView: AdView,
    val tag: String
) : AdListener() {
    override fun onAdLoaded() {
        manager.bannerViews[cacheKey] = adView
        Log.d("AdManager", "Banner ad preloaded: $tag")
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.e("AdManager", "Banner ad failed to load: $tag, error: ${error.message}")
    }
}
