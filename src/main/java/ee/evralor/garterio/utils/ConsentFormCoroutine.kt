package ee.evralor.garterio.utils

import android.app.Activity
import android.util.Log
import callbacks.NoArgCallback
import com.google.android.ump.ConsentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the consent status and shows the consent form when it is required.
 */
@Suppress("SameParameterValue")
internal suspend fun ConsentHandler.consentFormCoroutine(
    currentActivity: Activity,
    onSuccess: NoArgCallback,
    onError: NoArgCallback
) {
    // INITIAL_CONSENT_REQUEST defaults to true and this branch sets it to false. So only the first
    // run with a status other than REQUIRED writes these defaults; later runs take the next branch.
    if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED &&
        settingsRepository.readPreference("INITIAL_CONSENT_REQUEST", true)
    ) {
        Log.d("ConsentHandler", "ConsentNotRequired")
        settingsRepository.writePreference("INITIAL_CONSENT_REQUEST", false)
        // GDPR is reported as not applying and every storage type is granted. After this, the
        // settings screen no longer asks for consent.
        consentUtils.updateConsentStatus(gdprApplies = false, consentGiven = true)
        settingsRepository.setAnalyticsPerformance(true)
        settingsRepository.writePreference("CONSENT_SETTING_REQUIRED", false)
        adsConsentManager.applyConsent()
        onSuccess()
    } else if (consentInformation.getConsentStatus() != ConsentInformation.ConsentStatus.REQUIRED) {
        // Consent is not required
        Log.d("ConsentHandler", "ConsentNotRequired")
        onSuccess()
    } else {
        Log.d("ConsentHandler", "ConsentRequired")
        // The flag is cleared before the form is requested, so a failed form still skips the
        // defaults branch later.
        settingsRepository.writePreference("INITIAL_CONSENT_REQUEST", false)
        try {
            // The function returns before the request completes, and the callbacks fire later from
            // that job.
            scope.launch(Dispatchers.Main) {  // Ensure execution on the main thread
                loadConsentForm(
                    currentActivity,
                    onSuccess,
                    onError
                )
            }
        } catch (e: Exception) {
            Log.e("ConsentHandler", "Error showing Google Consent Form: $e")
            onError()
        }
    }
}
