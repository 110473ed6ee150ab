package unnamed

import analytics.AnalyticsTracker

/**
 * Casts to AnalyticsTracker, so any other AnalyticsTracker fails with ClassCastException.
 */
suspend fun DashboardScreenTrackingCoroutine(
    analyticsTracker: AnalyticsTracker, currentScreenTag: String
) {
    (analyticsTracker as AnalyticsTracker).logScreenView("DashboardScreen", currentScreenTag)
}
