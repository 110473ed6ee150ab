// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics.FirebaseCrashlytics): one
// instance per process that records whether collection is switched on, so a test can read it.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    /** Whether crash collection is on: what the app last set (on until told otherwise). */
    @Volatile var isCrashlyticsCollectionEnabled: Boolean = true
        @JvmName("setCollectionEnabledProperty") set

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        isCrashlyticsCollectionEnabled = enabled
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
