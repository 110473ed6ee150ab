package ee.evralor.garterio.features.cleaner.viewmodel

internal fun ScanReviewViewModel.resetSelection() {
	// Empties the visible list only; allGroups and selectedIds stay as they are.
	_items.value = emptyList()
}
