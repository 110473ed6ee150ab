package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * Null entries are passed to deleteAll as given.
 */
internal suspend fun ScanReviewViewModel.deleteBatch(batch: List<String>) {
    imageDao.deleteImagesByUris(batch)
}
