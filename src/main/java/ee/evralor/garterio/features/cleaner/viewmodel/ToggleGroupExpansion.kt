package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

class ToggleGroupExpansion(
    private val viewModel: ScanReviewViewModel,
    private val groupId: Int
) {
    suspend operator fun invoke() {
        Log.i("ScanReviewViewModel", "Toggling group expansion for groupId: $groupId")

        // Membership in selectedIds marks the group as toggled on, so each call flips it.
        if (viewModel.selectedIds.contains(groupId)) {
            viewModel.selectedIds.remove(groupId)
        } else {
            viewModel.selectedIds.add(groupId)
        }
        viewModel.buildDisplayList()
    }
}
