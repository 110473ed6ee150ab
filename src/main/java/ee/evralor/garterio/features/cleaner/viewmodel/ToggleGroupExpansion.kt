package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

class ToggleGroupExpansion(
    private val viewModel: ScanReviewViewModel,
    private val groupId: Int
) {
    suspend operator fun invoke() {
        Log.i("ScanReviewViewModel", "Toggling group expansion for groupId: $groupId")

        // Membership in expandedGroupIds marks the group as toggled on, so each call flips it.
        if (viewModel.expandedGroupIds.contains(groupId)) {
            viewModel.expandedGroupIds.remove(groupId)
        } else {
            viewModel.expandedGroupIds.add(groupId)
        }
        viewModel.buildDisplayList()
    }
}
