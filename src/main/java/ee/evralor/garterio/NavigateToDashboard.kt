/*
 * A no-argument function object that navigates to "dashboard" via UiHelpers.navigateIfStarted.
 */
package ee.evralor.garterio

import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

class NavigateToDashboard(
    private val navController: NavController,
    private val lifecycle: androidx.lifecycle.Lifecycle
) : () -> Unit {
    override fun invoke() {
        UiHelpers.navigateIfStarted(navController, "dashboard", lifecycle)
    }
}
