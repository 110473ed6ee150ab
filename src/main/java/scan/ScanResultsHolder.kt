package scan

import media.ScannedFile

/** The groups of alike pictures of the last scan, which the review list reads. */
object ScanResultsHolder {
    var groups: List<List<ScannedFile>>? = null

    /** Takes the pictures that [gone] picks out of the groups; a group left empty goes too. */
    fun remove(gone: (ScannedFile) -> Boolean) {
        groups = groups?.map { group -> group.filterNot(gone) }?.filter { it.isNotEmpty() }
    }
}
