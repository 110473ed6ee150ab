/*
 * Lays out the gallery dialog as a full-screen black Box with three children: the pager centred,
 * the deletion dialog at the top end and the close button at the top start. onDismiss serves both
 * as the pager's onClose and as the close button's action, and the delete action reads the pager's
 * current page only when it fires.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope

// Compose content of the image gallery dialog: pager, delete button and close button on a black background
class ImageGalleryDialogContent(
    private val pagerState: PagerState,
    private val urisState: List<Uri>,
    private val onDismiss: () -> Unit,
    private val removeDeletionConfirmationAlert: () -> Unit,
    private val showDeletionConfirmationAlert: Boolean,
    private val coroutineScope: CoroutineScope,
    private val onDelete: (Uri) -> Unit
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
            GalleryPager(
                pagerState = pagerState,
                uris = urisState,
                modifier = Modifier.align(Alignment.Center),
                onClose = onDismiss,
            )
            // A fresh DeleteCurrentImageAction is built on each recomposition, carrying the
            // current URI list, pager state and scope.
            DeletionConfirmationDialog(
                onDeleteConfirmed = DeleteCurrentImageAction(coroutineScope, urisState, pagerState, onDelete),
                modifier = Modifier.align(Alignment.TopEnd),
                removeDeletionConfirmationAlert = removeDeletionConfirmationAlert,
                showDeletionConfirmationAlert = showDeletionConfirmationAlert,
            )
            GalleryCloseButton(onDismiss, Modifier.align(Alignment.TopStart))
        }
    }
}
