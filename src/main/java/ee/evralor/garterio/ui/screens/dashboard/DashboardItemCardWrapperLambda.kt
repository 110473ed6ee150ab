/*
 * Captures every argument of one CleanerUiHelpers.ActionCard call, including an optional icon, an
 * optional composable icon, a modifier and a tag, and replays that call with the cast composer
 * each time it is invoked with two arguments, returning B_2.a.
 */
package ee.evralor.garterio.ui.screens.dashboard

import androidx.compose.ui.graphics.vector.g_2
import androidx.compose.ui.r
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import h5.B_2
import kotlin.jvm.internal.n_2

class DashboardItemCardWrapperLambda(
    private val title: String,
    private val description: String,
    private val smallDescription: String?,
    private val icon: g_2?,
    private val onClick: s5.a_2,
    private val iconCompose: s5.e_2?,
    private val modifier: r?,
    private val gaTag: String?,
    private val badgeCount: Int,
    private val changed: Int,
    private val defaultFlags: Int,
) : n_2(2), s5.e_2 {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerInstance = composer as androidx.compose.runtime.n_2
        (changed as Number).toInt()
        // Arguments keep their constructor order; the flags value is sent with bit 0 set, so 4
        // becomes 5 before d_2.X, while defaultFlags passes through unchanged.
        CleanerUiHelpers.ActionCard(
            title,
            description,
            smallDescription,
            icon,
            onClick,
            iconCompose,
            modifier,
            gaTag,
            badgeCount,
            composerInstance,
            androidx.compose.runtime.d_2.X(this.changed or 1),
            defaultFlags,
        )
        return B_2.a
    }
}
