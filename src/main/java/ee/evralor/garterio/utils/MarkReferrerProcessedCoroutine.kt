/*
 * Sets ReferrerProcessed in AppPrefs to true; apply writes asynchronously and reports no failure.
 */
package ee.evralor.garterio.utils

import android.content.Context

suspend fun AdsConsentManager.markReferrerProcessed() {
    context
        .getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        .edit()
        .putBoolean("ReferrerProcessed", true)
        .apply()
}
