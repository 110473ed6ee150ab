package ee.evralor.garterio.features.cleaner.viewmodel

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scan.ScanResultsHolder

internal suspend fun ScanReviewViewModel.deleteUris(
	urisToDelete: List<Uri>,
	reportCleaningDone: Boolean
) {
	// Measured before entries are removed below. distinctBy on path counts a file once even when
	// it sits in several groups.
	val totalSizeDeleted = synchronized(allGroups) {
		allGroups.flatten()
			.filter { it.uri in urisToDelete }
			.distinctBy { it.uri.path }
			.sumOf { it.fileSize.toLong() }
	}
	synchronized(allGroups) {
		allGroups.forEach { group ->
			group.removeAll { it.uri in urisToDelete }
		}
	}
	// The scan's groups lose them too, so a later review that reads them shows none of them.
	ScanResultsHolder.remove { it.uri in urisToDelete }
	withContext(Dispatchers.Main) {
		removeDeletedUris(urisToDelete)
	}
	refreshAfterDeletion()
	// Process the file paths in batches of 500 on IO
	val filePathsToDelete = urisToDelete.mapNotNull { it.path }
	if (filePathsToDelete.isNotEmpty()) {
		// Batches of 500 paths, one IO switch each, e.g. 1200 paths give 500, 500 and 200.
		filePathsToDelete.chunked(500).forEach { batch ->
			withContext(Dispatchers.IO) {
				deleteBatch(batch)
			}
		}
	}
	// Refresh the select-all flag on Main
	withContext(Dispatchers.Main) {
		refreshSelectedAll()
	}
	// Recalculate the selected size on IO
	viewModelScope.launch(Dispatchers.IO) {
		recalculateSelectedSize()
	}
	if (reportCleaningDone) {
		Log.i(
			"ScanReviewViewModel",
			"Successfully cleaned ${urisToDelete.size} items, freeing up $totalSizeDeleted bytes. Navigating to Cleaner."
		)
		withContext(Dispatchers.Main) {
			postTotalSizeDeleted(totalSizeDeleted)
		}
	}
	Log.i(
		"ScanReviewViewModel",
		"Successfully cleaned ${urisToDelete.size} items, freeing up $totalSizeDeleted bytes."
	)
	// Cleared last, after both logs.
	pendingUris.clear()
}
