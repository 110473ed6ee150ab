package ee.evralor.garterio.utils

import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import android.content.Context
import android.util.Log
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.inmobi.sdk.InMobiSdk
import org.json.JSONException
import org.json.JSONObject

/**
 * Pushes one consent decision to Firebase Analytics, then to InMobi, and then to the analytics
 * tracker.
 */
class ConsentUtils(private val analyticsTracker: AnalyticsTracker, internal val context: Context) {

    /**
     * Updates the consent status for storage preferences, analytics, and ads.
     *
     * @param gdprApplies Whether GDPR applies, as reported to InMobi.
     * @param consentGiven Whether analytics and ad-related storage and data use are granted.
     */
    fun updateConsentStatus(gdprApplies: Boolean, consentGiven: Boolean) {
        // Set consent status based on user's selection
        val analyticsStorageConsent =
            if (consentGiven) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        // All four Firebase consent types take the same value, so analytics cannot be granted
        // while ads are denied.
        val adStorageConsent =
            if (consentGiven) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val adUserDataConsent =
            if (consentGiven) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED
        val adPersonalizationConsent =
            if (consentGiven) FirebaseAnalytics.ConsentStatus.GRANTED else FirebaseAnalytics.ConsentStatus.DENIED

        // Set consent for Firebase Analytics
        Firebase.analytics.setConsent(
            mapOf(
                ConsentType.ANALYTICS_STORAGE to analyticsStorageConsent,
                ConsentType.AD_STORAGE to adStorageConsent,
                ConsentType.AD_USER_DATA to adUserDataConsent,
                ConsentType.AD_PERSONALIZATION to adPersonalizationConsent
            )
        )

        // Set consent for InMobi
        val gdprConsentObject = JSONObject()
        try {
            // If either put throws, updateGDPRConsent still receives the partly filled object.
            gdprConsentObject.put(
                InMobiSdk.IM_GDPR_CONSENT_AVAILABLE,
                consentGiven
            ) // Boolean value indicating consent
            // gdprApplies affects only this InMobi field. Firebase consent depends on
            // consentGiven alone.
            gdprConsentObject.put(
                "gdpr",
                if (gdprApplies) "1" else "0"
            ) // "1" if GDPR applies, "0" if not
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        InMobiConsent.updateGDPRConsent(gdprConsentObject)

        // Log user consent
        if (consentGiven) {
            // Only a grant is recorded through analyticsTracker. A refusal is written to Logcat only.
            analyticsTracker.logEvent(
                AnalyticsEvent.CONSENT_GIVEN.value,
                null
            )
        } else {
            Log.d("ConsentUtils", "User has rejected consent")
        }

        Log.d(
            "ConsentUtils",
            "Firebase consent updated based on user's selection from settings."
        )
    }
}
