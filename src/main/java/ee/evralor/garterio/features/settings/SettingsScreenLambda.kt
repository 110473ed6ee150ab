/*
 * Its composable invoke passes the settings view model to l_2.j and does nothing else.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.l_2

class SettingsScreenLambda(
    private val settingsViewModel: SettingsViewModel
) {
    @Composable
    operator fun invoke() {
        l_2.j(settingsViewModel)
    }
}
