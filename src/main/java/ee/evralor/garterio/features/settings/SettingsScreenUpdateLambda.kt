/*
 * A composable wrapper whose invoke hands the settings view model to l_2.j.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composable
import kotlin.jvm.internal.l_2

class SettingsScreenUpdateLambda(
    private val settingsViewModel: SettingsViewModel
) {
    @Composable
    operator fun invoke() {
        l_2.j(settingsViewModel)
    }
}
