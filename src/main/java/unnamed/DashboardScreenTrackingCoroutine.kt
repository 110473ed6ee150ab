package unnamed

import analytics.AnalyticsTracker
import analytics.ConsentLogger

/**
 * Casts to ConsentLogger, so any other AnalyticsTracker fails with ClassCastException.
 */
suspend fun DashboardScreenTrackingCoroutine(
    analyticsTracker: AnalyticsTracker, currentScreenTag: String
) {
    (analyticsTracker as ConsentLogger).logScreenView("DashboardScreen", currentScreenTag)
}
