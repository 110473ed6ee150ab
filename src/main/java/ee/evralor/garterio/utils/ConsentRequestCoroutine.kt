package ee.evralor.garterio.utils

import android.app.Activity
import com.google.android.gms.internal.consent_sdk.zza

internal fun ConsentHandler.consentRequestCoroutine(
    activity: Activity,
    onSuccess: NoArgCallback,
    onError: NoArgCallback
) {
    // Load the consent form; the listener shows it when required
    val formListener = ConsentInfoListener(
        this,
        activity,
        onSuccess,
        onError
    )
    val errorListener = ConsentFailureListener(onError)
    // Both listeners receive the same onError. onSuccess can be reached only through formListener.
    zza.a(activity).c().b(formListener, errorListener)
}
