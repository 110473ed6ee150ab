/*
 * Holds every argument of an ImageGalleryDialog call and repeats that call, in the same order,
 * each time Compose invokes it with a Composer.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import composables.ImageGalleryDialog

// Recomposes ImageGalleryDialog with its captured arguments
class ImageGalleryDialogWrapper(
    private val urisState: List<Uri>,
    private val initialPageIndex: Int,
    private val onDismiss: () -> Unit,
    private val onDelete: (Uri) -> Unit,
    private val showDeletionConfirmationAlert: Boolean,
    private val removeDeletionConfirmationAlert: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(console: Composer, defaultFlags: Int) {
        // defaultFlags from invoke is dropped; the changed mask is passed with its low bit set,
        // which forces the dialog to re-run.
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
