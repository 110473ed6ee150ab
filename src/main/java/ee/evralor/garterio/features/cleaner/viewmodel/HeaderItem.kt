/*
 * A list header row of the cleaner that holds its GroupEntry.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

data class HeaderItem(
    val group: GroupEntry
) : CleanerItem()
