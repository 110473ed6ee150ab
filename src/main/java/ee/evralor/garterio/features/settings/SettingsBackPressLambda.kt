/*
 * Each invoke passes the stored view model, callback and composer to l_2.h.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SettingsBackPressLambda(
    private val settingsViewModel: SettingsViewModel,
    private val onBackPress: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; a stored changed of 4 becomes 4 or 1 = 5 before going
        // through updateChangedFlags.
        kotlin.jvm.internal.l_2.h(settingsViewModel, onBackPress, composer, updateChangedFlags(changed or 1))
    }
}
