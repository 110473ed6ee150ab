/*
 * Stores the Bundle's campaign value under AD_CAMPAIGN_NAME; when no campaign is present, the
 * stored preference is left untouched.
 */
package ee.evralor.garterio.utils

import android.os.Bundle

suspend fun AdsConsentManager.saveCampaignName(campaignData: Bundle) {
    val campaignName: String? = campaignData.getString("campaign")

    if (campaignName != null) {
        settingsStore.writePreference(
            "AD_CAMPAIGN_NAME",
            campaignName,
        )
    }
}
