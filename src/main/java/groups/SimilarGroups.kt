package groups

import media.ScannedFile

/** Groups of alike pictures, and the bytes of the pictures registered in them. */
class SimilarGroups {
    val groups = mutableListOf<MutableSet<ScannedFile>>()
    var totalSize = 0.0
        private set

    fun registerFile(file: ScannedFile) {
        totalSize += file.size ?: 0L
    }

    val similarPictures: List<List<ScannedFile>> get() = groups.map { it.toList() }
}
