/*
 * Runs initial setup, then starts mobile ads directly if setupFlag is already set, or otherwise
 * asks for user consent first.
 */
package ee.evralor.garterio

import android.util.Log
import androidx.lifecycle.lifecycleScope
import ee.evralor.garterio.utils.initConsent
import kotlinx.coroutines.launch

suspend fun MainActivity.consentSetupCoroutine() {
    initialSetup()
    Log.d("MainActivity", "Setting up user consent & initial setup")
    if (this.setupFlag) {
        initializeMobileAds()
    } else {
        val handler = consentHandler
        val scope = lifecycleScope
        val onSuccess = ConsentSuccessCallback(this)
        val onFailure = ConsentFailureCallback(this)
        Log.d("ConsentHandler", "prepareUserConsent")
        // initConsent runs in a new coroutine, so this function returns before consent resolves;
        // both callbacks passed here end in initializeMobileAds.
        scope.launch {
            handler.initConsent(this@consentSetupCoroutine, scope, onSuccess, onFailure)
        }
    }
}
