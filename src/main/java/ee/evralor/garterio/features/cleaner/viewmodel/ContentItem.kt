/*
 * A list row of the cleaner that carries a single GroupEntry.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

data class ContentItem(
    val entry: GroupEntry
) : CleanerItem()
