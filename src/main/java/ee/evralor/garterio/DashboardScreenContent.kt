/*
 * Composable that passes its navController, imported under the alias Y, to
 * UiHelpers.handlePermissionNavigation.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as Y
import app.ui.helpers.UiHelpers

@Composable
fun DashboardScreenContent(navController: Y) {
    UiHelpers.handlePermissionNavigation(navController)
}
