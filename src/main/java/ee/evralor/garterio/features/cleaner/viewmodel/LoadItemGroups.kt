/*
 * Rebuilds allGroups from the held scan results after clearing it and the visible list, keeping
 * one entry list per non-empty scan group.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import scan.ScanResultsHolder

internal suspend fun ScanReviewViewModel.loadItemGroups() {
	allGroups.clear()
	withContext(Dispatchers.Main) {
		clearVisibleItems()
	}
	ScanResultsHolder.groups?.forEachIndexed { gid, group ->
		if (group.isNotEmpty()) {
			val groupEntries = group.map {
				val fname = it.uri.lastPathSegment ?: ""
				val lastModified = it.lastModified
				// A missing or non-positive timestamp leaves the date unset.
				val dateTaken = if (lastModified != null && lastModified > 0) Date(lastModified) else null
				// groupId keeps the scan's index, so skipped empty groups leave gaps.
				GroupEntry(
					fileName = fname,
					uri = it.uri,
					albumName = it.album,
					fileSize = (it.size ?: 0L).toDouble(),
					groupId = gid,
					dateTaken = dateTaken
				)
			}
			allGroups.add(groupEntries.toMutableList())
		}
	}
	Log.i("ScanReviewViewModel", "Loaded items: $allGroups")
	refreshAfterDeletion()
}
