/*
 * Holds one item of a review group: the file's name, URI, album, size, icon, group id and date,
 * plus a mutable selection flag and a header marker.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.graphics.drawable.Drawable
import android.net.Uri
import java.util.Date

data class GroupEntry(
	val fileName: String,
	val uri: Uri,
	val albumName: String?,
	val fileSize: Double,
	val fileIcon: Drawable?,
	val groupId: Int,
	val dateTaken: Date?,
	var selected: Boolean,
	val isHeader: Boolean,
) {
	/**
	 * The short form leaves fileIcon null and sets both selected and isHeader to false.
	 */
	constructor(
		fileName: String,
		uri: Uri,
		albumName: String?,
		fileSize: Double,
		groupId: Int,
		dateTaken: Date?,
	) : this(fileName, uri, albumName, fileSize, null, groupId, dateTaken, false, false)
}
