package ee.evralor.garterio.utils

import android.os.Bundle
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

suspend fun AdsConsentManager.saveCampaignName(campaignData: Bundle) {
    val campaignName: String? = campaignData.getString("campaign")

    // A missing campaign key leaves any stored AD_CAMPAIGN_NAME untouched rather than clearing it.
    if (campaignName != null) {
        val settingsRepoImpl = settingsStore as SettingsRepoImpl
        settingsRepoImpl.writePreference(
            "AD_CAMPAIGN_NAME",
            campaignName,
        )
    }
}
