package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * A list entry that heads the items of one GroupEntry.
 */
data class Header(
    val group: GroupEntry
) : CleanerItem()
