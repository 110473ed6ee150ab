package scan

import media.ScannedFile

/** The groups of alike pictures of the last scan, which the review list reads. */
object ScanResultsHolder {
    var groups: List<List<ScannedFile>>? = null
}
