/*
 * Draws the review list's rows. ImageItem lays out one picture as a thumbnail, a text column and a
 * checkbox. SelectionSummary reuses ImageItem for a group's first picture, shows the group's total
 * size in place of that picture's size, and adds a line with the selected count and the expand
 * arrow. These composables hold no state of their own. Selection, expansion and clicks all come
 * from the caller through parameters and callbacks.
 */
package ee.evralor.garterio.ui.screens.review.components

import android.net.Uri
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ee.evralor.garterio.R
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry
import ee.evralor.garterio.ui.components.storageusage.StorageUtils

/** One picture's row: its thumbnail (tap to preview), name, size, album and date, and its box. */
object ImageItemComponents {
    /**
     * The checkbox shows file.selected as passed in, so the row changes only when the caller
     * passes an updated entry. A tap on the thumbnail reports this file's uri through
     * ImageClickHandler.
     */
    @Composable
    fun ImageItem(
        modifier: Modifier = Modifier,
        file: GroupEntry,
        onToggleSelection: () -> Unit,
        onImageClick: (Uri) -> Unit,
    ) {
        Row(modifier.padding(horizontal = 16.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(
                model = file.uri,
                contentDescription = file.fileName,
                modifier = Modifier.size(64.dp).clickable(onClick = ImageClickHandler(onImageClick, file)),
                contentScale = ContentScale.Crop,
            )
            // weight(1f) gives this column the width left between the fixed 64dp thumbnail and the
            // checkbox. Because the name is capped at one line, a long name cannot push the
            // checkbox off the row.
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(file.fileName, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
                // A null dateTaken leaves the date out. Otherwise DateFormat.getDateFormat formats
                // the date the way the device's locale and date setting say.
                val date = file.dateTaken?.let { DateFormat.getDateFormat(LocalContext.current).format(it) }
                // listOfNotNull drops a missing album or date, so no empty part sits between the
                // separators. For example, a picture with no album shows just "size · date".
                Text(
                    listOfNotNull(StorageUtils.formatFileSize(file.fileSize), file.albumName, date).joinToString(" · "),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            Checkbox(file.selected, ToggleSelectionHandler(onToggleSelection))
        }
    }
}

/** A group's summary: its first picture's row (its box selects the group) and how many are selected. */
object SelectionSummaryComponents {
    /**
     * When totalAmount is null, the row falls back to the first file's own size.
     */
    @Composable
    fun SelectionSummary(
        file: GroupEntry,
        isExpanded: Boolean,
        selectedCount: Int,
        totalItems: Int,
        totalAmount: Double?,
        onToggleSelection: () -> Unit,
        onImageClick: (Uri) -> Unit,
    ) {
        // copy changes only fileSize. For example, with totalAmount 6000000.0 the row shows that
        // total, not the first picture's size. In this row the checkbox calls onToggleSelection,
        // which stands for the whole group.
        ImageItemComponents.ImageItem(Modifier, file.copy(fileSize = totalAmount ?: file.fileSize), onToggleSelection, onImageClick)
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            // selectedCount and totalItems fill the string's two format arguments in that order,
            // for example 2 and 5.
            Text(
                stringResource(R.string.group_selected_count, selectedCount, totalItems),
                Modifier.weight(1f),
                style = MaterialTheme.typography.labelMedium,
            )
            ExpandIndicator(isExpanded)
        }
    }
}

/** Up when the group is open, down when it is closed. */
@Composable
fun ExpandIndicator(isExpanded: Boolean) {
    // The icon and its content description are both chosen from the same isExpanded flag, so they
    // always agree.
    Icon(
        if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
        stringResource(if (isExpanded) R.string.action_collapse else R.string.action_expand),
    )
}
