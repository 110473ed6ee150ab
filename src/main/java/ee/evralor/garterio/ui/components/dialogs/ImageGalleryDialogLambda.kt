/*
 * Replays the ImageGalleryDialog call with the URI list, initial page index, dismiss and delete
 * callbacks, alert flag and its removal callback captured at construction.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ImageGalleryDialog

// Recomposes ImageGalleryDialog with its captured arguments
class ImageGalleryDialogLambda(
    private val urisState: List<Uri>,
    private val initialPageIndex: Int,
    private val onDismiss: () -> Unit,
    private val onDelete: (Uri) -> Unit,
    private val showDeletionConfirmationAlert: Boolean,
    private val removeDeletionConfirmationAlert: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(console: Composer, defaultFlags: Int) {
        // The invoke argument defaultFlags is not forwarded; only the captured changed mask goes
        // on, with its low bit set so the dialog re-runs.
        ImageGalleryDialog(
            urisState,
            initialPageIndex,
            onDismiss,
            onDelete,
            showDeletionConfirmationAlert,
            removeDeletionConfirmationAlert,
            console,
            updateChangedFlags(changed or 1)
        )
    }
}
