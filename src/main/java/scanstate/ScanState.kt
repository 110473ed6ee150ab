package scanstate

/** The cleaner's similar-pictures item: its status, progress text and the size found so far. */
data class ScanState(val type: HomeItemType, val status: ScanStatus, val text: String?, val size: Double?)

enum class HomeItemType { SIMILAR_PICTURES }

enum class ScanStatus { PENDING, SCANNING, SCANNED }

/** Where the cleaner's scan stands. */
sealed class CleanerState {
    object Scanning : CleanerState()
    object Comparing : CleanerState()
    object Reviewing : CleanerState()
    object Completed : CleanerState()
}
