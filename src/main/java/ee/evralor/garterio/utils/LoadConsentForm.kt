/*
 * Loads a consent form through the UMP SDK: a loaded form goes to ConsentInfoListener, and a load
 * failure goes to ConsentFailureListener, which is given onError.
 */
package ee.evralor.garterio.utils

import android.app.Activity
import callbacks.NoArgCallback
import com.google.android.ump.UserMessagingPlatform

internal fun ConsentHandler.loadConsentForm(
    activity: Activity,
    onSuccess: NoArgCallback,
    onError: NoArgCallback
) {
    // Load the consent form; the listener shows it when required
    val formListener = ConsentInfoListener(
        this,
        activity,
        onSuccess,
        onError
    )
    val errorListener = ConsentFailureListener(onError)
    // ConsentInfoListener reads consentInformation, so initConsent must assign it before this
    // runs.
    UserMessagingPlatform.loadConsentForm(activity, formListener, errorListener)
}
