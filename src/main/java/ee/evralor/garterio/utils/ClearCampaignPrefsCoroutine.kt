package ee.evralor.garterio.utils

import android.content.Context

/**
 * apply() writes asynchronously, so the caller never sees whether the clear reached disk.
 */
suspend fun AdsConsentManager.clearCampaignPrefs() {
    context
        .getSharedPreferences("CampaignPrefs", Context.MODE_PRIVATE)
        .edit()
        .clear() // This removes all keys in "CampaignPrefs"
        .apply()
}
