package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

/**
 * Passes the lifecycle so navigateIfResumed can gate the "settings" navigation.
 */
fun navigateToSettings(navController: NavController, lifecycle: Lifecycle): () -> Unit = {
    UiHelpers.navigateIfResumed(navController, "settings", lifecycle)
}
