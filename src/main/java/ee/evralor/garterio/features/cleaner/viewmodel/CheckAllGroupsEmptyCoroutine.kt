package ee.evralor.garterio.features.cleaner.viewmodel

private fun ScanReviewViewModel.checkAllGroupsEmpty() {
    // Reads under the allGroups lock; true when every group is selected, or when none exist.
    mutableDeleting.value = synchronized(allGroups) {
        allGroups
            .toMutableList()
            .all { it.selected }
    }
}
