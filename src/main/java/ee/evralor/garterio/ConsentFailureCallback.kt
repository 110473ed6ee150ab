/*
 * Logs a failed consent request, then still initializes mobile ads on the given activity.
 */
package ee.evralor.garterio

import android.util.Log

class ConsentFailureCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        Log.d("MainActivity", "User consent has been asked - failure")
        activity.initializeMobileAds()
    }
}
