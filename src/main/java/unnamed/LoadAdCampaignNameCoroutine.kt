package unnamed

import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

internal suspend fun DashboardViewModel.loadAdCampaignName(): String {
    val repoImpl = repo as SettingsRepoImpl
    // Returns an empty string when no campaign name has been stored.
    return repoImpl.readPreference("AD_CAMPAIGN_NAME", "")
}
