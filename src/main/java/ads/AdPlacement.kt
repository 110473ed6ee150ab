package ads

/** Where the app shows its ads; [placementName] tags the ads cached for that place. */
enum class AdPlacement(val placementName: String) {
    DASHBOARD("dashboard"),
    CLEANER_SCREEN("cleaner_screen"),
}
