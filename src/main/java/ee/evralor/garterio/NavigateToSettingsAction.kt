package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

/**
 * Passes the lifecycle so navigateIfStarted can gate the "settings" navigation.
 */
fun navigateToSettings(navController: NavController, lifecycle: Lifecycle): () -> Unit = {
    UiHelpers.navigateIfStarted(navController, "settings", lifecycle)
}
