/*
 * Skips its group when allowed; otherwise passes the view model and callback to l_2.h with the
 * fixed flags 8.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composer

class SettingsContentLambda(
    private val settingsViewModel: SettingsViewModel,
    private val onBackPressed: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A changed of 2 masks to 2 and may skip; a changed of 3 masks to 3 and always runs.
        if ((changed and 0xB) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            kotlin.jvm.internal.l_2.h(settingsViewModel, onBackPressed, composer, 8)
        }
    }
}
