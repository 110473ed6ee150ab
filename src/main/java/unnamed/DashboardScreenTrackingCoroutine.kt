/*
 * Reports one screen view under the fixed name DashboardScreen, tagged with the caller's current
 * screen tag.
 */
package unnamed

import analytics.AnalyticsTracker

/** Logs the dashboard's screen view. */
suspend fun DashboardScreenTrackingCoroutine(
    analyticsTracker: AnalyticsTracker, currentScreenTag: String
) {
    analyticsTracker.logScreenView("DashboardScreen", currentScreenTag)
}
