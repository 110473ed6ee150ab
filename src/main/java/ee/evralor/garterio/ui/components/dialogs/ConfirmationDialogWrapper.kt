/*
 * Holds every argument of ConfirmationDialog so that it can be called later with a composer; each
 * call passes onDismiss, modifier and defaultBits unchanged, and passes changed through d_2.X
 * after setting its lowest bit.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.n_2
import androidx.compose.ui.r
import confirmation.ConfirmationDialog

class ConfirmationDialogWrapper(
    private val onDismiss: (() -> Unit)?,
    private val modifier: r?,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, flags: Int) {
        ConfirmationDialog(onDismiss, modifier, composer, androidx.compose.runtime.d_2.X(changed or 0x1), defaultBits)
    }
}
