/*
 * Wraps SettingsHeader in a composable lambda bound to onSettingsPressed.
 */
package unnamed

import app.ui.helpers.UiHelpers
import androidx.compose.runtime.Composable

fun DashboardSettingsContent(onSettingsPressed: () -> Unit): @Composable () -> Unit = {
    UiHelpers.SettingsHeader(onSettingsPressed)
}
