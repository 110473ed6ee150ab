package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

class ToggleSelectAll(
    private val viewModel: ScanReviewViewModel
) {
    suspend operator fun invoke() {
        Log.i("ScanReviewViewModel", "Toggling select all")
        val flatItems = viewModel.allGroups.flatten()
        // Any unselected item makes this select all; otherwise it clears all. An empty list counts
        // as all selected, so it clears.
        val newSelectAllState = !flatItems.all { it.selected }

        viewModel.mutableIsSelectedAll.postValue(newSelectAllState)
        viewModel.allGroups.forEach { group ->
            group.forEach { item -> item.selected = newSelectAllState }
        }
        // The sum is Long so large totals cannot overflow Int. Each path counts once, as in
        // recalculateSelectedSize, so a file listed in two groups adds once.
        val totalSize = if (newSelectAllState) viewModel.allGroups.flatten().distinctBy { it.uri.path }.sumOf { it.fileSize.toLong() } else 0L
        viewModel.mutableSelectedSize.postValue(totalSize)
        Log.i("ScanReviewViewModel", "New select all state: $newSelectAllState, total size: $totalSize")
        viewModel.buildDisplayList()
    }
}
