/*
 * Composable that renders UiHelpers.CleanerDestination with the navController it is given.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

@Composable
fun CleanerScreenContent(navController: NavHostController) {
    UiHelpers.CleanerDestination(navController)
}
