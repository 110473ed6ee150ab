/*
 * Runs one-time startup: enables analytics, then initializes the Mobile Ads SDK with
 * AdInitListener on the IO dispatcher.
 */
package ee.evralor.garterio

import android.util.Log
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainActivity.startupCoroutine() {
    // Only the first start runs the setup.
    if (startedFlag.getAndSet(true)) return
    enableAnalytics()

    withContext(Dispatchers.IO) {
        try {
            MobileAds.initialize(this@startupCoroutine, AdInitListener(this@startupCoroutine))
        } catch (e: Exception) {
            Log.e("MainActivity", "MobileAdsInitialization: failed", e)
            viewModel.setAdReady(false)
        }
    }
}
