package ee.evralor.garterio.utils

import C3.x_2
import android.app.Activity
import androidx.appcompat.widget.z_2
import com.google.android.gms.internal.consent_sdk.zza
import com.revenuecat.purchases.google.usecase.c_2
import kotlinx.coroutines.CoroutineScope
import l3.f_2

/**
 * Initializes the consent handler.
 */
internal fun ConsentHandler.consentInitCoroutine(
    activity: Activity,
    coroutineScope: CoroutineScope,
    onSuccess: NoArgCallback,
    onError: NoArgCallback
) {
    // Debug settings with a test device and debug geography; the result is not used in the request.
    val debugSettings = z_2(activity)
    (debugSettings.b as ArrayList<String>).add("34D0944427E7794D8E8AFB06B14E52E4")
    debugSettings.a = 2
    debugSettings.c()

    val requestBuilder =
        x_2(3)
    requestBuilder.b =
        activity.getString(2131820588)

    val requestParameters = f_2(requestBuilder)

    // This is assigned before c() is called, so anything c() triggers can read consentInformation.
    consentInformation = zza.a(activity).b()

    consentInformation.c(
        activity,
        requestParameters,
        c_2(this, coroutineScope, activity, onSuccess, onError),
        ConsentFailureListener(onError)
    )
}
