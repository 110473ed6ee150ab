/*
 * Composable that renders UiHelpers.SettingsDestination with the navController it is given.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

@Composable
fun SettingsScreenContent(navController: NavHostController) {
    UiHelpers.SettingsDestination(navController)
}
