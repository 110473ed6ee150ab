/*
 * Adapts DashboardScreen to a (composer, Int) function, passing the stored view model and
 * callbacks.
 */
package unnamed

import app.ui.helpers.UiHelpers
import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2

/**
 * changed is fixed at construction, so every invocation passes the same flags.
 */
class DashboardScreenWrapper(
    private val dashboardVM: DashboardViewModel,
    private val onDeepCleanerPressed: () -> Unit,
    private val onSettingsPressed: () -> Unit,
    private val changed: Int,
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, force: Int) {
        // force is ignored, and changed gets bit 0 set, so 4 becomes 5.
        UiHelpers.DashboardScreen(dashboardVM, onDeepCleanerPressed, onSettingsPressed, composer, d_2.X(changed or 1))
    }
}
