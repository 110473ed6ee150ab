/*
 * Keeps the ad state that the callback classes read and write: banners and native ads in
 * concurrent maps, the loaded interstitial ad, and the callback run when it closes or fails to
 * show. Both banner methods turn the adUnitId resource into its string before building the map
 * key.
 */
package ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import ee.evralor.garterio.AdClosedCallback
import java.util.concurrent.ConcurrentHashMap

class AdManager(
    val context: Context
) : AdLifecycle {

    // Banner views are cached under "tag|adUnitId".
    val bannerViews = ConcurrentHashMap<String, AdView>()
    val nativeAds = ConcurrentHashMap<String, NativeAd>()

    var interstitialAd: InterstitialAd? = null

    var interstitialCallback: AdClosedCallback? = null


    fun clearBanner(adUnitId: Int, tag: String) {
        val id = context.getString(adUnitId)
        val key = "$tag|$id"
        val view = bannerViews[key]
        // Does nothing when no banner is cached for the key; otherwise the view is destroyed
        // before it is removed.
        if (view != null) {
            view.destroy()
            bannerViews.remove(key)
            Log.d("AdManager", "Banner ad cleared: $tag")
        }
    }

    fun getBannerAd(adUnitId: Int, tag: String): AdView?  {
        val id = context.getString(adUnitId)
        val key = "$tag|$id"
        val ad = bannerViews[key]
        Log.d("AdManager", "Getting ad for tag: $tag, adUnitId: $id, ad: $ad")
        return ad
    }
}
