package ee.evralor.garterio

import androidx.lifecycle.Lifecycle as w_2
import androidx.navigation.NavController as Y
import app.ui.helpers.UiHelpers

/**
 * Passes the lifecycle so navigateIfStarted can gate the "settings" navigation.
 */
fun navigateToSettings(navController: Y, lifecycle: w_2): () -> Unit = {
    UiHelpers.navigateIfStarted(navController, "settings", lifecycle)
}
