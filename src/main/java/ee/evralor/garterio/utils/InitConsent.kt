package ee.evralor.garterio.utils

import android.app.Activity
import callbacks.NoArgCallback
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope

/**
 * Initializes the consent handler.
 */
internal fun ConsentHandler.initConsent(
    activity: Activity,
    coroutineScope: CoroutineScope,
    onSuccess: NoArgCallback,
    onError: NoArgCallback
) {
    // Debug settings with a test device and debug geography; the result is not used in the request.
    val debugSettings = ConsentDebugSettings.Builder(activity)
    debugSettings.addTestDeviceHashedId("34D0944427E7794D8E8AFB06B14E52E4")
    debugSettings.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA)
    debugSettings.build()

    val requestBuilder =
        ConsentRequestParameters.Builder()
    requestBuilder.setAdMobAppId(
        activity.getString(2131820588))

    val requestParameters = requestBuilder.build()

    // This is assigned before the update is requested, so anything the request triggers can read
    // consentInformation.
    consentInformation = UserMessagingPlatform.getConsentInformation(activity)

    consentInformation.requestConsentInfoUpdate(
        activity,
        requestParameters,
        { onConsentInfoUpdated(activity, onSuccess, onError) },
        ConsentFailureListener(onError)
    )
}
