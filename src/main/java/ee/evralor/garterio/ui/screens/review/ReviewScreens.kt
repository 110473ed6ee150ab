package ee.evralor.garterio.ui.screens.review

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.ui.components.dialogs.ImageGalleryDialog

/**
 * The groups of alike pictures: one card per group, its pictures under it when expanded, and the
 * picture tapped shown full screen (where it can be deleted, asking first until "don't ask again").
 */
@Composable
fun ReviewScreen(viewModel: ScanReviewViewModel, modifier: Modifier = Modifier) {
    val currentItems = viewModel.items.collectAsState()
    val selection = viewModel.selection.collectAsState().value
    val showDeletionConfirmationAlert = remember { mutableStateOf(true) }
    LazyColumn(modifier, content = ReviewListBuilder(currentItems, viewModel))
    if (selection != null) {
        ImageGalleryDialog(
            selection.second, selection.first, DismissImagePreviewAction(viewModel), DeleteImageAction(viewModel),
            showDeletionConfirmationAlert.value, HideDeleteAlertAction(showDeletionConfirmationAlert)
        )
    }
}

/** A group's card: its first picture, the selected count and total size, expanding on tap. */
@Composable
fun ReviewHeaderCard(
    header: GroupEntry,
    selectedCount: Int,
    totalItems: Int,
    onToggleSelection: () -> Unit,
    isExpanded: Boolean,
    toggleExpand: () -> Unit,
    onImageClick: (Uri) -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp)) {
        ReviewHeaderCardContent(
            toggleExpand, header, isExpanded, selectedCount, totalItems, onToggleSelection, onImageClick
        )(this)
    }
}
