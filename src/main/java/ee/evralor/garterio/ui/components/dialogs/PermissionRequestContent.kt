/*
 * Draws CleanerAppBars.PermissionRequestDialog with the stored grant and deny callbacks and the
 * composer it receives.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.n_2
import kotlin.jvm.internal.Lambda

class PermissionRequestContent(
    private val onPermissionGiven: () -> Unit,
    private val onPermissionDenied: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2),
    (n_2, Int) -> Unit {
    override fun invoke(
        composer: n_2,
        changed: Int,
    ) {
        // The changed parameter is ignored. The stored changed value with its lowest bit set, so 0
        // becomes 1 and 4 becomes 5, is passed last through d_2.X.
        CleanerAppBars.PermissionRequestDialog(
            onPermissionGiven,
            onPermissionDenied,
            composer,
            androidx.compose.runtime.d_2.X(this.changed or 0b000000000000000001),
        )
    }
}
