/*
 * Sets select-all when every entry is selected, also when none exist.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

internal fun ScanReviewViewModel.refreshSelectedAll() {
    mutableIsSelectedAll.value = synchronized(allGroups) {
        allGroups
            .flatten()
            .all { it.selected }
    }
}
