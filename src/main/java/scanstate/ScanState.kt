package scanstate

/** The cleaner's similar-pictures item: its status, progress text and the size found so far. */
data class ScanState(val type: HomeItemType, val status: ScanStatus, val text: String?, val size: Double?)

enum class HomeItemType { SIMILAR_PICTURES }

enum class ScanStatus { PENDING, SCANNING, SCANNED }

/** Where the cleaner's scan stands. */
sealed class UiEvent {
    object Scanning : UiEvent()
    object Comparing : UiEvent()
    object Reviewing : UiEvent()
    object Completed : UiEvent()
}
