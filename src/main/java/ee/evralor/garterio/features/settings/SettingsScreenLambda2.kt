/*
 * Each invoke passes the stored view model and the composer to l_2.j and ignores the flags it
 * receives, so a stored changed of 6 goes on as 7.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class SettingsScreenLambda2(
    private val settingsViewModel: SettingsViewModel,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        kotlin.jvm.internal.l_2.j(settingsViewModel, composer, updateChangedFlags(changed or 1))
    }
}
