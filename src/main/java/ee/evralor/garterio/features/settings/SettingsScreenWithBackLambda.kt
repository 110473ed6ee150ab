/*
 * Each invoke passes the stored view model, callback and composer to l_2.g.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SettingsScreenWithBackLambda(
    private val settingsViewModel: SettingsViewModel,
    private val onBackPressed: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; a stored changed of 2 becomes 2 or 1 = 3 before going
        // through updateChangedFlags.
        kotlin.jvm.internal.l_2.g(settingsViewModel, onBackPressed, composer, updateChangedFlags(changed or 1))
    }
}
