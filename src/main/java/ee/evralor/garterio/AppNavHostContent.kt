/*
 * Composable wrapper that hands the given navController straight to UiHelpers.AppNavHost.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

@Composable
fun AppNavHostContent(navController: NavHostController) {
    UiHelpers.AppNavHost(navController)
}
