package unnamed

/** The dashboard's shared content lambdas, under the names its screen reads them by. */
object DashboardComposableSingletons {
    val titleItem = CleanerComposableLambdas.ITEM_SPACED_8
    val limitedAccessBannerItem = CleanerComposableLambdas.ITEM_SPACED_16
    val overviewItem = CleanerComposableLambdas.ITEM_TOP
    val bannerAdItem = CleanerComposableLambdas.ITEM_BOTTOM
    val cardContent = CleanerComposableLambdas.CARD_CONTENT
    val settingsIcon = SettingsIconLambda.SETTINGS_ICON
    val securityPromotionContent = SettingsIconLambda.RESOURCE_IMAGE
}
