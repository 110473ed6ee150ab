package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * Null entries are passed to deleteAll as given.
 */
private suspend fun ScanReviewViewModel.deleteBatch(batch: List<String?>) {
    database.deleteAll(batch)
}
