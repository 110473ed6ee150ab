// Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics): one instance
// per process that records what it is told (events, user properties, consent, the collection
// switch) so a test can read it; nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import com.google.android.gms.tasks.Task
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseAnalytics private constructor() {
    enum class ConsentType { ANALYTICS_STORAGE, AD_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }
    enum class ConsentStatus { GRANTED, DENIED }

    /** Every logged event, in order: name and parameters. */
    val events = CopyOnWriteArrayList<Pair<String, Bundle?>>()
    /** User properties as last set; setting null removes one. */
    val userProperties = ConcurrentHashMap<String, String>()
    /** Consent as last set, per type. */
    val consent = ConcurrentHashMap<ConsentType, ConsentStatus>()
    /** The last value given to setAnalyticsCollectionEnabled; null until it is called. */
    @Volatile var collectionEnabled: Boolean? = null
        private set

    /** This installation's id, made up locally once per process. */
    val appInstanceId: Task<String> = Task(UUID.randomUUID().toString().replace("-", ""))

    fun logEvent(name: String, params: Bundle?) {
        events.add(name to params)
    }

    fun setUserProperty(name: String, value: String?) {
        if (value == null) userProperties.remove(name) else userProperties[name] = value
    }

    fun setConsent(consentSettings: Map<ConsentType, ConsentStatus>) {
        consent.putAll(consentSettings)
    }

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    /** Forgets the events and user properties recorded so far. */
    fun resetAnalyticsData() {
        events.clear()
        userProperties.clear()
    }

    companion object {
        internal val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
