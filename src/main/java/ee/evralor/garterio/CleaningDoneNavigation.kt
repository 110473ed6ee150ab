/*
 * Returns a callback that takes a cleaned amount, navigates to the results route through
 * navigateIfStarted with the given lifecycle, and then logs a cleaning_done event.
 */
package ee.evralor.garterio

import analytics.AnalyticsTracker
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

/**
 * For an amount of 2048, the route becomes cleaner_results/{cleanType}/2048 and the event carries
 * amount_cleaned "2048".
 */
fun navigateToCleaningDone(
    navController: NavController,
    lifecycle: Lifecycle,
    localAnalytics: AnalyticsTracker,
): (Long) -> Unit = { amountCleaned: Long ->
    // The "{cleanType}" segment is passed on literally
    UiHelpers.navigateIfStarted(navController, "cleaner_results/{cleanType}/$amountCleaned", lifecycle)
    localAnalytics.logEvent("cleaning_done", mapOf("amount_cleaned" to amountCleaned.toString()))
}
