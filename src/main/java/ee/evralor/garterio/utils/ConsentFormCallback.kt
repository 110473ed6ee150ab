package ee.evralor.garterio.utils

import android.util.Log
import callbacks.NoArgCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Once the consent form is dismissed: an error runs onError, else the consent given is applied. */
internal class ConsentFormCallback(
    private val handler: ConsentHandler,
    private val onSuccess: NoArgCallback,
    private val onError: NoArgCallback
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        if (formError != null) {
            Log.w("ConsentHandler", "Consent form error: $formError")
            onError()
        } else {
            handler.adsConsentManager.applyConsent()
            onSuccess()
        }
    }
}
