package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as Y
import app.ui.helpers.UiHelpers

@Composable
fun SettingsScreenContent(navController: Y) {
    UiHelpers.SettingsDestination(navController)
}
