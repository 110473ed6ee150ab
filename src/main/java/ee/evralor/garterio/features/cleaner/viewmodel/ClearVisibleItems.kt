package ee.evralor.garterio.features.cleaner.viewmodel

internal fun ScanReviewViewModel.clearVisibleItems() {
	// Empties the visible list only; allGroups and expandedGroupIds stay as they are.
	_items.value = emptyList()
}
