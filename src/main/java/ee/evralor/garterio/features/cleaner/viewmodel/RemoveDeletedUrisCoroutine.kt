package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri

internal fun ScanReviewViewModel.removeDeletedUris(urisToDelete: List<Uri>) {
    val currentSelection = mutableSelection.value ?: return
    val currentIndex = currentSelection.first
    val filteredGroups = currentSelection.second.filter { it !in urisToDelete }

    if (filteredGroups.isNotEmpty()) {
        // Example: index 4 with 2 groups left becomes 3, then coerceIn clamps it to 1.
        val newIndex = if (currentIndex >= filteredGroups.size) currentIndex - 1 else currentIndex
        val clampedIndex = newIndex.coerceIn(0, filteredGroups.size - 1)
        mutableSelection.value = Pair(clampedIndex, filteredGroups)
    } else {
        // No groups left clears the selection.
        mutableSelection.value = null
    }
}
