package entities

/**
 * One stored picture, keyed by uri: its signature (hash), size, date taken, favourite flag,
 * average colour and album. albumName is null for rows from before schema version 4.
 */
data class ImageEntity(
    val uri: String,
    val hash: String,
    val size: Long,
    val dateTaken: Long,
    val isFavorite: Boolean,
    val averageColor: Int,
    val albumName: String?,
)
