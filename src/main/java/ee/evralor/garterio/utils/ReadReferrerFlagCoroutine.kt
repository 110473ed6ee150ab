/*
 * Returns whether markReferrerProcessed has run, and false when AppPrefs holds no flag.
 */
package ee.evralor.garterio.utils

import android.content.Context

suspend fun AdsConsentManager.readReferrerFlag(): Boolean =
    context
        .getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        .getBoolean("ReferrerProcessed", false)
