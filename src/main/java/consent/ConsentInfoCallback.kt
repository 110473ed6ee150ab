package consent

import android.app.Activity
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import ee.evralor.garterio.AdClosedCallback
import ee.evralor.garterio.utils.ConsentHandler

/**
 * Shows the consent form the settings screen asked for again. Once it is dismissed, the consent
 * given is passed on to the ad request configuration and to the analytics.
 */
class ConsentInfoCallback(
    private val activity: Activity,
    private val consentInformation: ConsentInformation,
    private val handler: ConsentHandler
) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        consentForm.show(activity) { formError ->
            if (formError != null) Log.w("ConsentHandler", "Consent form error: $formError")
            ConsentHandler.configureAds(consentInformation)
            handler.adsConsentManager.applyConsent()
            AdClosedCallback.consentFormClosed()
        }
    }
}
