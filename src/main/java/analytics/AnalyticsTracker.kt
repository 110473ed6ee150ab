/*
 * Every logging path ends in the Bundle overload, which passes the name and bundle to the
 * FirebaseAnalytics instance fetched once per tracker at construction.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs the app's events to Firebase Analytics. */
class AnalyticsTracker(context: Context) {
    val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }

    fun logEvent(name: String, params: Map<String, String>) {
        // Each map entry becomes a string extra; an empty map still sends an empty, non-null
        // Bundle.
        logEvent(name, Bundle().apply { params.forEach { (key, value) -> putString(key, value) } })
    }

    fun logScreenView(screenName: String, screenClass: String) {
        logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClass)
        })
    }
}
