package ee.evralor.garterio

import androidx.lifecycle.Lifecycle as w_2
import androidx.navigation.NavController as Y
import app.ui.helpers.UiHelpers

/**
 * Same target and call as navigateToDashboardFromSettings.
 */
fun navigateToDashboard(navController: Y, lifecycle: w_2): () -> Unit = {
    UiHelpers.navigateIfStarted(navController, "dashboard", lifecycle)
}
