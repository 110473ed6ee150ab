// Stand-in for Google's User Messaging Platform (com.google.android.ump): consent information and
// the consent form, answered locally on the main thread. A test chooses the outcome with the knobs
// on UserMessagingPlatform: consentStatus (NOT_REQUIRED by default; REQUIRED asks for the form),
// updateError, formLoadError and formDismissError (null: the user completes the form, and the
// status becomes OBTAINED).
package com.google.android.ump

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

private fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

object UserMessagingPlatform {
    /** The consent status every ConsentInformation reports. */
    @JvmStatic @Volatile var consentStatus = ConsentInformation.ConsentStatus.NOT_REQUIRED
    /** When set, requestConsentInfoUpdate fails with this. */
    @JvmStatic @Volatile var updateError: FormError? = null
    /** When set, loadConsentForm fails with this. */
    @JvmStatic @Volatile var formLoadError: FormError? = null
    /** What a shown form reports on dismissal; null means the user completed it. */
    @JvmStatic @Volatile var formDismissError: FormError? = null

    private val consentInformation = object : ConsentInformation {
        override fun getConsentStatus() = consentStatus

        override fun canRequestAds() = consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED ||
            consentStatus == ConsentInformation.ConsentStatus.OBTAINED

        // The status stays whatever the test set and params are ignored; the real call fetches the
        // status anew, taking debug settings and the under-age tag into account.
        override fun requestConsentInfoUpdate(
            activity: Activity,
            params: ConsentRequestParameters,
            onSuccess: ConsentInformation.OnConsentInfoUpdateSuccessListener,
            onFailure: ConsentInformation.OnConsentInfoUpdateFailureListener
        ) = onMainThread {
            val error = updateError
            if (error != null) onFailure.onConsentInfoUpdateFailure(error) else onSuccess.onConsentInfoUpdateSuccess()
        }
    }

    /**
     * No form is displayed: dismissal comes at once, and when no error is set the shared status
     * becomes OBTAINED, which every ConsentInformation then reports.
     */
    private val consentForm = ConsentForm { _, listener ->
        onMainThread {
            val error = formDismissError
            if (error == null) consentStatus = ConsentInformation.ConsentStatus.OBTAINED
            listener.onConsentFormDismissed(error)
        }
    }

    @JvmStatic
    fun getConsentInformation(context: Context): ConsentInformation = consentInformation

    @JvmStatic
    fun loadConsentForm(
        context: Context,
        onSuccess: OnConsentFormLoadSuccessListener,
        onFailure: OnConsentFormLoadFailureListener
    ) = onMainThread {
        val error = formLoadError
        if (error != null) onFailure.onConsentFormLoadFailure(error) else onSuccess.onConsentFormLoadSuccess(consentForm)
    }

    fun interface OnConsentFormLoadSuccessListener {
        fun onConsentFormLoadSuccess(consentForm: ConsentForm)
    }

    fun interface OnConsentFormLoadFailureListener {
        fun onConsentFormLoadFailure(formError: FormError)
    }
}

interface ConsentInformation {
    fun getConsentStatus(): Int
    fun canRequestAds(): Boolean
    fun requestConsentInfoUpdate(
        activity: Activity,
        params: ConsentRequestParameters,
        onSuccess: OnConsentInfoUpdateSuccessListener,
        onFailure: OnConsentInfoUpdateFailureListener
    )

    object ConsentStatus {
        const val UNKNOWN = 0
        const val NOT_REQUIRED = 1
        const val REQUIRED = 2
        const val OBTAINED = 3
    }

    fun interface OnConsentInfoUpdateSuccessListener {
        fun onConsentInfoUpdateSuccess()
    }

    fun interface OnConsentInfoUpdateFailureListener {
        fun onConsentInfoUpdateFailure(formError: FormError)
    }
}

fun interface ConsentForm {
    fun show(activity: Activity, onDismissed: OnConsentFormDismissedListener)

    fun interface OnConsentFormDismissedListener {
        fun onConsentFormDismissed(formError: FormError?)
    }
}

class FormError(val errorCode: Int, val message: String) {
    override fun toString() = "FormError(errorCode=$errorCode, message=$message)"
}

class ConsentRequestParameters private constructor(val adMobAppId: String?) {
    class Builder {
        private var adMobAppId: String? = null
        fun setAdMobAppId(adMobAppId: String) = apply { this.adMobAppId = adMobAppId }
        fun build() = ConsentRequestParameters(adMobAppId)
    }
}

class ConsentDebugSettings private constructor(val debugGeography: Int, val testDeviceHashedIds: List<String>) {
    class Builder(context: Context) {
        private var geography = DebugGeography.DEBUG_GEOGRAPHY_DISABLED
        private val testDeviceHashedIds = ArrayList<String>()
        fun setDebugGeography(debugGeography: Int) = apply { geography = debugGeography }
        fun addTestDeviceHashedId(hashedId: String) = apply { testDeviceHashedIds.add(hashedId) }
        fun build() = ConsentDebugSettings(geography, testDeviceHashedIds.toList())
    }

    object DebugGeography {
        const val DEBUG_GEOGRAPHY_DISABLED = 0
        const val DEBUG_GEOGRAPHY_EEA = 1
        const val DEBUG_GEOGRAPHY_NOT_EEA = 2
    }
}
