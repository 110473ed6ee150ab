/*
 * Replays the DeletionConfirmationDialog call with the delete callback, modifier, alert flag and
 * its removal callback captured at construction, whenever Compose invokes it with a Composer.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import composables.DeletionConfirmationDialog

// Recomposes DeletionConfirmationDialog with its captured arguments
class DeletionConfirmationDialogLambda(
    private val onDeleteConfirmed: () -> Unit,
    private val modifier: Modifier,
    private val removeDeletionConfirmationAlert: () -> Unit,
    private val showDeletionConfirmationAlert: Boolean,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(console: Composer, defaultFlags: Int) {
        // The invoke argument defaultFlags is shadowed by the captured this.defaultFlags, and the
        // changed mask gets its low bit set so the dialog re-runs.
        DeletionConfirmationDialog(
            onDeleteConfirmed,
            modifier,
            removeDeletionConfirmationAlert,
            showDeletionConfirmationAlert,
            console,
            updateChangedFlags(changed or 1),
            this.defaultFlags
        )
    }
}
