/*
 * Publishes the flattened list as the screen's items and logs it.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

internal fun ScanReviewViewModel.refreshVisibleItems(flatList: List<CleanerItem>) {
	_items.value = flatList
	Log.i("ScanReviewViewModel", "Refreshed visible items: $flatList")
}
