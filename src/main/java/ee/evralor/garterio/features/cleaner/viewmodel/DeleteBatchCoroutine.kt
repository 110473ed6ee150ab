package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * The batch's rows go in one call of deleteImagesByUris.
 */
internal suspend fun ScanReviewViewModel.deleteBatch(batch: List<String>) {
    imageDao.deleteImagesByUris(batch)
}
