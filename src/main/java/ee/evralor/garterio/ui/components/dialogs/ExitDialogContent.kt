/*
 * Captures the dismiss and exit callbacks plus the caller's changed flags. Each invocation
 * composes ExitDialogs.ExitDialog with them, ORing bit 0 into the stored flags before
 * updateChangedFlags; the invocation's own flags are ignored.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.config.ExitDialogs

class ExitDialogContent(
    private val onDismiss: () -> Unit,
    private val onExit: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        ExitDialogs.ExitDialog(
            onDismiss,
            onExit,
            composer,
            updateChangedFlags(changed or 0b1),
        )
    }
}
