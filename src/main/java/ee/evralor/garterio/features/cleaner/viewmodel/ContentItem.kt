package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * A list entry wrapping one GroupEntry.
 */
data class Content(
    val entry: GroupEntry
) : CleanerItem()
