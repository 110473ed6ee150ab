/*
 * Fills a lazy list with one row for each entry of the current flattened review items and picks
 * the row from the item's kind. Content items become image rows, header items become group header
 * cards, and ad markers render nothing. Selection and image-click callbacks receive the row's
 * index in the flattened list, while expansion uses the group id. A header's counts come from the
 * view model's allGroups, not from the flattened list.
 */
package ee.evralor.garterio.ui.screens.review

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import ee.evralor.garterio.ui.screens.review.components.ImageItemComponents
import ee.evralor.garterio.features.cleaner.viewmodel.AdMarker
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerItem
import ee.evralor.garterio.features.cleaner.viewmodel.ContentItem
import ee.evralor.garterio.features.cleaner.viewmodel.HeaderItem
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.ToggleGroupExpansion
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReviewListBuilder(
    private val currentItems: State<List<CleanerItem>>,
    private val viewModel: ScanReviewViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyList: LazyListScope) {
        // The list is read once per build, and each row looks up its item by index in this
        // snapshot, so the row count and the indices sent to the view model refer to the same
        // list.
        val flattenedList = currentItems.value
        // The count includes ad markers, which take a slot and emit nothing, so every later row's
        // index still equals its position in flattenedList.
        lazyList.items(
            count = flattenedList.size,
        ) { index ->
            when (val item = flattenedList[index]) {
                is ContentItem -> ImageItemComponents.ImageItem(
                    Modifier.fillMaxWidth(),
                    item.entry,
                    { viewModel.toggleSelection(index) },
                    onImageClick = { viewModel.updateGroupSelection(index) },
                )

                is HeaderItem -> {
                    val header = item.group
                    val gId = header.groupId
                    // getOrNull means an unknown group id does not throw, and the header then
                    // shows 0 of 0; for example, a group of 5 items with 2 selected shows 2 and 5.
                    val allItems = viewModel.allGroups.getOrNull(gId)
                    // A header is expanded exactly when its group id is in expandedGroupIds. Toggling
                    // launches ToggleGroupExpansion in the view model scope.
                    ReviewHeaderCard(
                        header = header,
                        selectedCount = allItems?.count { i -> i.selected } ?: 0,
                        totalItems = allItems?.size ?: 0,
                        isExpanded = viewModel.expandedGroupIds.contains(gId),
                        onToggleSelection = { viewModel.toggleSelection(index) },
                        toggleExpand = {
                            viewModel.viewModelScope.launch(
                                Dispatchers.IO,
                            ) { ToggleGroupExpansion(viewModel, item.group.groupId)() }
                        },
                        onImageClick = { viewModel.updateGroupSelection(index) },
                    )
                }

                is AdMarker -> Unit
            }
        }
    }
}
