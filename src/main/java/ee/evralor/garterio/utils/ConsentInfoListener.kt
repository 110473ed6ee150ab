package ee.evralor.garterio.utils

import android.app.Activity
import android.util.Log
import callbacks.NoArgCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * Decides, once the form has loaded, whether to show it or to finish straight away.
 */
internal class ConsentInfoListener(
    private val handler: ConsentHandler,
    private val activity: Activity,
    private val onSuccess: NoArgCallback,
    private val onError: NoArgCallback
) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    /**
     * The consent status is read again here rather than relying on the earlier check. If it is no
     * longer REQUIRED, the form is skipped and onSuccess runs.
     */
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        val consentInfoStatus = handler.consentInformation.getConsentStatus()
        if (consentInfoStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            Log.d("ConsentHandler", "ConsentFormRequired - Google ConsentForm")
            // If consent is required, show the consent form
            val formCallback = ConsentFormCallback(handler, onSuccess, onError)
            // In this branch neither callback is called directly. Both go to ConsentFormCallback.
            consentForm.show(activity, formCallback)
        } else {
            Log.d("ConsentHandler", "ConsentFormNotRequired - Google ConsentForm")
            onSuccess()
        }
    }
}
