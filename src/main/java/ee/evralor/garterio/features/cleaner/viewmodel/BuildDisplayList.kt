/*
 * Flattens the groups into the screen's list: a header per non-empty group, its entries when
 * expanded, and ad markers.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ScanReviewViewModel.buildDisplayList() {
	val tempList = mutableListOf<CleanerItem>()
	var groupCount = 0
	synchronized(allGroups) {
		allGroups.forEachIndexed { groupIndex, group ->
			val header = group.firstOrNull()?.let {
				// The header copies the first entry with the group's summed size, and is selected
				// only when all entries are.
				it.copy(
					fileSize = group.sumOf(GroupEntry::fileSize),
					selected = group.all(GroupEntry::selected),
					isHeader = true
				)
			}
			if (header != null) {
				tempList.add(HeaderItem(header))
				groupCount++
				if (groupCount % 3 == 0) {
					tempList.add(AdMarker(groupIndex))
				}
			}
			// expandedGroupIds holds group indices; only those groups show their entries below the
			// header.
			if (expandedGroupIds.contains(groupIndex)) {
				tempList.addAll(group.map {
					ContentItem(it.copy())
				})
			}
		}
	}
	// Fewer than three headers place no ad in the loop, so one goes at the end.
	if (groupCount < 3) {
		tempList.add(AdMarker(tempList.size))
	}
	withContext(Dispatchers.Main) {
		refreshVisibleItems(tempList)
	}
}
