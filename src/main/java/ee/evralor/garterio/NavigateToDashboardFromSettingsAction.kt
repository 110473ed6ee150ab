/*
 * Returns a callback that behaves like navigateToDashboard: it calls navigateIfStarted with the
 * dashboard route and the lifecycle.
 */
package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

fun navigateToDashboardFromSettings(navController: NavController, lifecycle: Lifecycle): () -> Unit = {
    UiHelpers.navigateIfStarted(navController, "dashboard", lifecycle)
}
