package ee.evralor.garterio.utils

import analytics.AnalyticsTracker
import android.util.Log
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.ump.ConsentInformation
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Shared state for the consent extension functions. initConsent must assign
 * consentInformation before any of the others run.
 */
class ConsentHandler(
    internal val settingsRepository: SettingsRepoImpl,
    internal val adsConsentManager: AdsConsentManager,
    analyticsTracker: AnalyticsTracker?,
    internal val consentUtils: ConsentUtils
) {

    /**
     * Reading this before initConsent assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var consentInformation: ConsentInformation

    /**
     * No code in this class ever cancels jobs launched in this scope.
     */
    internal val scope = CoroutineScope(Dispatchers.Default)

    companion object {
        // The ad request configuration is changed only when canRequestAds() returns true.
        // Otherwise the existing configuration is kept and only a log line is written.
        fun configureAds(consentInformation: ConsentInformation) {
            // Check if we can show ads based on consent
            if (consentInformation.canRequestAds()) {
                // Register the test device for ad requests
                val requestConfiguration = RequestConfiguration.Builder()
                    .setTestDeviceIds(listOf("34D0944427E7794D8E8AFB06B14E52E4"))
                    .build()
                MobileAds.setRequestConfiguration(requestConfiguration)
                Log.i("ConsentHandler", "Ad configuration updated from settings based on user consent.")
            } else {
                Log.i("ConsentHandler", "Ads cannot be requested based on current user consent from settings.")
            }
        }
    }

}
