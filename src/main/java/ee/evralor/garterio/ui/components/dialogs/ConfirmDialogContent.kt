/*
 * Draws ConfirmDeletionDialog with the stored onDismiss and onConfirm callbacks and the composer
 * it receives.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.n_2
import kotlin.jvm.internal.Lambda
import util.ConfirmDeletionDialog

class ConfirmDialogContent(
    private val changed: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Boolean) -> Unit,
) : Lambda<Unit>(2),
    (n_2, Int) -> Unit {
    override fun invoke(
        composer: n_2,
        changed: Int,
    ) {
        // The changed argument is not read. The constructor's changed value gets its lowest bit
        // set, so 6 becomes 7 and 7 stays 7, and is then passed first through d_2.X.
        ConfirmDeletionDialog(
            androidx.compose.runtime.d_2.X(this.changed or 0b00000000000000000000000001),
            composer,
            onDismiss,
            onConfirm,
        )
    }
}
