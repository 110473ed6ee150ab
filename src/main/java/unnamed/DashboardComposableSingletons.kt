package unnamed

/** The dashboard's shared content lambdas, under the names its screen reads them by. */
object DashboardComposableSingletons {
    val topSpacerItem = DashboardComposableLambdas.TOP_SPACER
    val limitedAccessBannerItem = DashboardComposableLambdas.LIMITED_ACCESS_BANNER
    val overviewItem = DashboardComposableLambdas.STORAGE_CARD
    val bannerAdItem = DashboardComposableLambdas.DASHBOARD_AD
    val cardContent = DashboardComposableLambdas.CARD_CONTENT
    val settingsIcon = SettingsIconLambda.SETTINGS_ICON
    val securityPromotionContent = SettingsIconLambda.RESOURCE_IMAGE
}
