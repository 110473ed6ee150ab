/*
 * Sets setupFlag on consent success so later setup passes skip the consent flow, then initializes
 * mobile ads.
 */
package ee.evralor.garterio

import android.util.Log

class ConsentSuccessCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Log.d("MainActivity", "User consent has been asked - success")
        activity.setupFlag = true
        activity.initializeMobileAds()
    }
}
