/*
 * Replays the AddToFavoritesDialog call with its captured changed mask and callbacks whenever
 * Compose invokes it with a Composer.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.AddToFavoritesDialog

// Recomposes AddToFavoritesDialog with its captured arguments
class ConfirmDialogLambda(
    private val changed: Int,
    private val onDismiss: () -> Unit,
    private val onConfirm: (Any?) -> Unit
) : (Composer, Int) -> Unit {
    override operator fun invoke(console: Composer, defaultFlags: Int) {
        // Setting the low bit of the mask forces the dialog to re-run instead of skipping.
        AddToFavoritesDialog(
            updateChangedFlags(changed or 1),
            console,
            onDismiss,
            onConfirm
        )
    }
}
