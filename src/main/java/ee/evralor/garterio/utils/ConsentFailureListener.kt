/*
 * A single listener serves both the consent-info update and the form load, so both kinds of
 * failure are handled the same way.
 */
package ee.evralor.garterio.utils

import android.util.Log
import callbacks.NoArgCallback
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** Logs a failed consent update or form load and runs onError. */
internal class ConsentFailureListener(private val onError: NoArgCallback) :
    ConsentInformation.OnConsentInfoUpdateFailureListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentInfoUpdateFailure(formError: FormError) = onFailure(formError)

    override fun onConsentFormLoadFailure(formError: FormError) = onFailure(formError)

    /**
     * Logs the error under the ConsentHandler tag, then calls onError once for each failure. No
     * retry is made here.
     */
    private fun onFailure(formError: FormError) {
        Log.w("ConsentHandler", "Consent error: $formError")
        onError()
    }
}
