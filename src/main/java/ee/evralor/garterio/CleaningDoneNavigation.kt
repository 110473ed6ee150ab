package ee.evralor.garterio

import analytics.AnalyticsService
import analytics.IAnalytics
import androidx.lifecycle.w_2
import androidx.navigation.Y
import app.ui.helpers.UiHelpers

fun navigateToCleaningDone(
    navController: Y,
    lifecycle: w_2,
    localAnalytics: IAnalytics,
): (Long) -> Unit = { amountCleaned: Long ->
    // The "{cleanType}" segment is passed on literally
    UiHelpers.navigateIfResumed(navController, "cleaner_results/{cleanType}/$amountCleaned", lifecycle)
    (localAnalytics as AnalyticsService).logEvent("cleaning_done", mapOf("amount_cleaned" to amountCleaned.toString()))
}
