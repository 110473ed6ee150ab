/*
 * Loads the consent form when the user asks for it from settings, using the activity's consent
 * handler and its consent information. Loading is callback-based, so this returns once the request
 * is made. A failure is passed to a listener that holds the consent-form-closed log callback.
 */
package ee.evralor.garterio

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import consent.ConsentInfoCallback
import ee.evralor.garterio.utils.ConsentFailureListener
import ee.evralor.garterio.utils.ConsentHandler

internal suspend fun ShowConsentFormCoroutine(mainActivity: MainActivity) {

    val consentHandler: ConsentHandler = mainActivity.consentHandler
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(mainActivity)
    Log.i("ConsentHandler", "User initiated consent form display from settings.")
    // The success handler receives the consentInformation instance fetched above.
    val onSuccess = ConsentInfoCallback(mainActivity, consentInformation, consentHandler)
    val onFailure = ConsentFailureListener(AdClosedCallback.consentFormClosed)
    UserMessagingPlatform.loadConsentForm(mainActivity,
        onSuccess,
        onFailure
    )
}
