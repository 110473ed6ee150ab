/*
 * When a native ad fails to load, removes the entry stored under cacheKey from the manager's map,
 * so no entry is left behind.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(
    val manager: AdManager,
    val cacheKey: String,
    val tag: String
) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        // Clean up on error
        manager.nativeAds.remove(cacheKey)
        Log.e("AdManager", "Native ad failed to load: $tag, error: ${error.message}")
    }
}
