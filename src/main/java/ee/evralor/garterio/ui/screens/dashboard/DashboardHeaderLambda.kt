/*
 * Keeps two press callbacks and a flags value, and on each two-argument invoke passes them with
 * the cast composer to CleanerAppBars.DashboardTopBar, returning B_2.a.
 */
package ee.evralor.garterio.ui.screens.dashboard

import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import h5.B_2
import kotlin.jvm.internal.n_2

class DashboardHeaderLambda(
    private val onDeepCleanerPressed: s5.a_2,
    private val onSettingsPressed: s5.a_2,
    private val changed: Int,
) : n_2(2), s5.e_2 {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerInstance = composer as androidx.compose.runtime.n_2
        (changed as Number).toInt()
        // The flags value is sent with bit 0 set.
        CleanerAppBars.DashboardTopBar(
            onDeepCleanerPressed,
            onSettingsPressed,
            composerInstance,
            androidx.compose.runtime.d_2.X(this.changed or 1),
        )
        return B_2.a
    }
}
