/*
 * Shows a list of picture uris in a dialog that opens at a given page. ImageGalleryDialog owns the
 * pager state and a coroutine scope, and hands both, with the uris and callbacks, to
 * ImageGalleryDialogContent. GalleryPager passes each page index on to GalleryPageContent. The
 * delete button keeps its own remembered state for an optional confirmation alert, and deletion
 * and dismissal reach the caller through the onDelete, onDismiss and
 * removeDeletionConfirmationAlert callbacks.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import ee.evralor.garterio.R

/**
 * The pictures of one group full screen, from [initialPageIndex]: swipe between them, zoom, close,
 * or delete the one shown.
 */
@Composable
fun ImageGalleryDialog(
    urisState: List<Uri>,
    initialPageIndex: Int,
    onDismiss: () -> Unit,
    onDelete: (Uri) -> Unit,
    showDeletionConfirmationAlert: Boolean,
    removeDeletionConfirmationAlert: () -> Unit,
) {
    // A negative start index is raised to page 0, so -3 opens the first picture.
    val pagerState = rememberPagerState(initialPageIndex.coerceAtLeast(0), pageCount = UriCountProvider(urisState))
    val coroutineScope = rememberCoroutineScope()
    // Setting usePlatformDefaultWidth = false frees the dialog from the platform's default width,
    // and onDismiss also serves as its dismiss request.
    Dialog(onDismiss, DialogProperties(usePlatformDefaultWidth = false)) {
        // The trailing () invokes the built content object at once, inside the dialog.
        ImageGalleryDialogContent(
            pagerState, urisState, onDismiss, removeDeletionConfirmationAlert, showDeletionConfirmationAlert,
            coroutineScope, onDelete
        )()
    }
}

/** The pages of the gallery, one zoomable picture each. */
@Composable
fun GalleryPager(pagerState: PagerState, uris: List<Uri>, modifier: Modifier = Modifier, onClose: () -> Unit) {
    // Each page gets the whole uri list and the pager state rather than a single uri, plus the
    // pager scope as this and its page index.
    HorizontalPager(pagerState, modifier) { page -> GalleryPageContent(uris, pagerState, onClose)(this, page) }
}

/** Closes the gallery. */
@Composable
fun GalleryCloseButton(onDismiss: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onDismiss, modifier) {
        Icon(Icons.Filled.Close, stringResource(R.string.content_description_close), tint = Color.White)
    }
}

/**
 * The delete button over the gallery: it deletes the shown picture at once, or after asking when
 * [showDeletionConfirmationAlert] is set; ticking "don't ask again" clears that setting.
 */
@Composable
fun DeletionConfirmationDialog(
    onDeleteConfirmed: () -> Unit,
    modifier: Modifier = Modifier,
    removeDeletionConfirmationAlert: () -> Unit,
    showDeletionConfirmationAlert: Boolean,
) {
    // The value is nullable and starts false. Only an exact true shows the alert below, so null
    // hides it just as false does.
    val showConfirmationDialogState = remember { mutableStateOf<Boolean?>(false) }
    // Holds the don't-ask-again tick across recompositions. It starts false each time this enters
    // composition.
    val doNotAskAgainState = remember { mutableStateOf(false) }
    IconButton(DeleteButtonClickHandler(showDeletionConfirmationAlert, onDeleteConfirmed, showConfirmationDialogState), modifier) {
        Icon(Icons.Filled.Delete, stringResource(R.string.title_confirm_deletion), tint = Color.White)
    }
    if (showConfirmationDialogState.value == true) {
        // The dismiss, confirm and cancel handlers all share showConfirmationDialogState.
        AlertDialog(
            onDismissRequest = HideConfirmationAction(showConfirmationDialogState),
            confirmButton = { DeleteConfirmButtonLambda(onDeleteConfirmed, showConfirmationDialogState)() },
            dismissButton = { CancelButtonLambda(showConfirmationDialogState)() },
            text = { DeletionConfirmationLambda(removeDeletionConfirmationAlert, doNotAskAgainState)() },
        )
    }
}
