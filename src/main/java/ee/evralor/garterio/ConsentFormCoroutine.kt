package ee.evralor.garterio

import android.util.Log
import com.google.android.gms.internal.consent_sdk.zza
import com.google.android.gms.internal.consent_sdk.zzj
import ads.AdEventCallback
import consent.ConsentInfoCallback
import ee.evralor.garterio.utils.ConsentInformationHelper

internal suspend fun ConsentFormCoroutine(mainActivity: MainActivity) {

    val consentInformationHelper: ConsentInformationHelper = mainActivity.consentHandler
    val consentInformation: zzj = zza.a(mainActivity).b()
    Log.i("ConsentHandler", "User initiated consent form display from settings.")
    // Both handlers receive the same consentInformation instance fetched above.
    val onSuccess = ConsentInfoCallback(mainActivity, consentInformation, consentInformationHelper, 6)
    val onFailure = AdEventCallback(mainActivity, consentInformation, consentInformationHelper)
    // Here the success handler is passed before the failure handler.
    zza.a(mainActivity).c()
        .b(
            onSuccess,
            onFailure
        )
}
