/*
 * Success callback of requestConsentInfoUpdate in initConsent, which hands the status check to
 * consentFormCoroutine on the handler's Default scope.
 */
package ee.evralor.garterio.utils

import android.app.Activity
import android.util.Log
import callbacks.NoArgCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ConsentHandler.onConsentInfoUpdated(
    activity: Activity,
    onSuccess: NoArgCallback,
    onError: NoArgCallback
) {
    Log.d("ConsentHandler", "Handling ConsentInfoUpdate")
    Log.d("ConsentHandler", "handleConsentInfoUpdate")
    // Returns at once; any form loading later moves to the Main dispatcher.
    scope.launch(Dispatchers.Default) {
        consentFormCoroutine(activity, onSuccess, onError)
    }
}
