package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri

internal fun ScanReviewViewModel.removeDeletedUris(urisToDelete: List<Uri>) {
    val currentSelection = mutableSelection.value ?: return
    val currentIndex = currentSelection.first
    val remainingUris = currentSelection.second.filter { it !in urisToDelete }

    if (remainingUris.isNotEmpty()) {
        // Example: index 4 with 2 uris left becomes 3, then coerceIn clamps it to 1.
        val newIndex = if (currentIndex >= remainingUris.size) currentIndex - 1 else currentIndex
        val clampedIndex = newIndex.coerceIn(0, remainingUris.size - 1)
        mutableSelection.value = Pair(clampedIndex, remainingUris)
    } else {
        // No uris left clears the selection.
        mutableSelection.value = null
    }
}
