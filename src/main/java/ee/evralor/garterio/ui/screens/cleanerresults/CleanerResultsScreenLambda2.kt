/*
 * Captures the cleaned amount, view model, settings store, finish callback and a flags value, then
 * on each two-argument invoke passes them with the cast composer to
 * SharedHelpers.CleanerResultsScreen and returns B_2.a.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import ee.evralor.garterio.features.settings.repo.SettingsStore
import h5.B_2
import kotlin.jvm.internal.n_2
import app.support.SharedHelpers

class CleanerResultsScreenLambda2(
    private val amountCleaned: Long?,
    private val cleanerResultVM: CleanerResultViewModel,
    private val settingsRepo: SettingsStore,
    private val onFinishClicked: s5.a_2,
    private val changed: Int,
) : n_2(2), s5.e_2 {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerInstance = composer as androidx.compose.runtime.n_2
        (changed as Number).toInt()
        // The stored flags value goes last with bit 0 set, so 6 becomes 7 before passing through
        // d_2.X.
        SharedHelpers.CleanerResultsScreen(
            amountCleaned,
            cleanerResultVM,
            settingsRepo,
            onFinishClicked,
            composerInstance,
            androidx.compose.runtime.d_2.X(this.changed or 1),
        )
        return B_2.a
    }
}
