/*
 * Flips the selection of one row of the flattened review list, then refreshes the derived state. A
 * header row flips its whole group: all on if any entry was off, else all off. A content row flips
 * every entry sharing its URI across all groups, and shows a toast when one path is toggled twice.
 * Afterwards the select-all flag is updated, the selected size is recomputed in the background and
 * the display list is rebuilt.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ToggleItemSelection(
    private val flattenedIndex: Int,
    private val viewModel: ScanReviewViewModel
) {
    suspend operator fun invoke() {
        val currentItems = viewModel.mutableItems.value
        // An index outside the list yields null here, so the call logs and returns without
        // touching any state.
        val listItem = currentItems.getOrNull(flattenedIndex)
        if (listItem == null) {
            Log.d("ScanReviewViewModel", "Item at index $flattenedIndex not found in the flattened list.")
            return
        }

        val pathCount = mutableMapOf<String, Int>()
        when (listItem) {
            is HeaderItem -> {
                val groupIndex = listItem.group.groupId
                val group = viewModel.allGroups.getOrNull(groupIndex)
                if (group != null) {
                    // Example: entries [on, off] give false, so both become on; [on, on] gives
                    // true, so both become off.
                    val isGroupSelected = group.all { it.selected }
                    group.forEach { it.selected = !isGroupSelected }
                    Log.d("ScanReviewViewModel", "Toggled selection for entire group with groupId: $groupIndex, new selected state: ${!isGroupSelected}")
                } else {
                    Log.d("ScanReviewViewModel", "No corresponding group found for header with groupId: $groupIndex")
                }
            }

            is ContentItem -> {
                Log.d("ScanReviewViewModel", "Toggling selection for content item: ${listItem.entry.uri}")

                // Matching is by URI across every group, so one file listed in several groups
                // flips in each of them.
                viewModel.allGroups.forEach { group ->
                    group.filter { it.uri == listItem.entry.uri }.forEach { entry ->
                        entry.selected = !entry.selected
                        Log.d("ScanReviewViewModel", "Toggled selection for content item: ${entry.uri}, new selected state: ${entry.selected}")
                        // When the URI has no path, the file name is used as the key, so
                        // duplicates are counted by either one.
                        val path = entry.uri.path ?: entry.fileName
                        val count = pathCount.getOrDefault(path, 0) + 1
                        pathCount[path] = count
                        // The same file was toggled more than once in this pass
                        if (count > 1) {
                            withContext(Dispatchers.Main) {
                                val appContext = viewModel.contextProvider().applicationContext
                                Toast.makeText(appContext, appContext.getString(R.string.duplicate_found, entry.fileName), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }

            else -> {
                Log.d("ScanReviewViewModel", "Unsupported item type found at index $flattenedIndex")
            }
        }

        // With no groups the flattened list is empty and all() returns true, so select-all reads
        // as on.
        val isAllSelected = viewModel.allGroups.flatten().all { it.selected }
        withContext(Dispatchers.Main) {
            viewModel.mutableIsSelectedAll.value = isAllSelected
            Log.d("ScanReviewViewModel", "Updated _isSelectedAll value: ${viewModel.mutableIsSelectedAll.value}")
        }

        // recalculateSelectedSize returns as soon as it launches its coroutine, so
        // buildDisplayList can run before the new size is posted.
        viewModel.recalculateSelectedSize()
        viewModel.buildDisplayList()
    }
}

internal fun ScanReviewViewModel.recalculateSelectedSize() {
        viewModelScope.launch(Dispatchers.IO) {
            val selectedEntries = allGroups.flatten().filter { it.selected }
            // Entries that share a path count once: two selected 100-byte entries with one path
            // add 100, not 200.
            val uniqueEntries = selectedEntries.distinctBy { it.uri.path }
            val totalSize = uniqueEntries.sumOf { it.fileSize.toLong() }
            mutableSelectedSize.postValue(totalSize)
        }
}
