/*
 * Builds the dashboard route content lambda, which ignores the back stack entry and calls
 * UiHelpers.handlePermissionNavigation with the captured navController.
 */
package ee.evralor.garterio

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

fun dashboardRouteContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UiHelpers.handlePermissionNavigation(navController)
}
