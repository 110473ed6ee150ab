/*
 * Builds the cleaner route content lambda, which ignores the back stack entry and renders
 * CleanerDestination with the captured navController.
 */
package ee.evralor.garterio

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

fun cleanerRouteContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    UiHelpers.CleanerDestination(navController)
}
