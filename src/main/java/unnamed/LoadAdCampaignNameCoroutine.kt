/*
 * Reads the saved ad campaign name, or an empty string if none is stored.
 */
package unnamed


internal suspend fun DashboardViewModel.loadAdCampaignName(): String {
    return repo.readPreference("AD_CAMPAIGN_NAME", "")
}
