package ee.evralor.garterio

import analytics.ConsentLogger as AnalyticsService
import analytics.ConsentLogger as IAnalytics
import androidx.lifecycle.Lifecycle as w_2
import androidx.navigation.NavController as Y
import app.ui.helpers.UiHelpers

fun navigateToCleaningDone(
    navController: Y,
    lifecycle: w_2,
    localAnalytics: IAnalytics,
): (Long) -> Unit = { amountCleaned: Long ->
    // The "{cleanType}" segment is passed on literally
    UiHelpers.navigateIfStarted(navController, "cleaner_results/{cleanType}/$amountCleaned", lifecycle)
    (localAnalytics as AnalyticsService).logEvent("cleaning_done", mapOf("amount_cleaned" to amountCleaned.toString()))
}
