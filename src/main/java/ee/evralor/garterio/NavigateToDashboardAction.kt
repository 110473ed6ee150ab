/*
 * Returns a no-argument callback that requests the dashboard route through navigateIfStarted,
 * passing the given lifecycle along.
 */
package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

fun navigateToDashboard(navController: NavController, lifecycle: Lifecycle): () -> Unit = {
    UiHelpers.navigateIfStarted(navController, "dashboard", lifecycle)
}
