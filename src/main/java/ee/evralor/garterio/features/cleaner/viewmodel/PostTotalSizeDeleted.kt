/*
 * Passes the total deleted size straight on to onCleaningDone.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

internal fun ScanReviewViewModel.postTotalSizeDeleted(totalSizeDeleted: Long) {
    onCleaningDone(totalSizeDeleted)
}
