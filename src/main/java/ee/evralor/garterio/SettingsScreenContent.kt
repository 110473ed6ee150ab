package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.Y
import app.ui.helpers.UiHelpers

@Composable
fun SettingsScreenContent(navController: Y) {
    UiHelpers.navigateToSettings(navController)
}
