package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * Gives an entry's selected flag; addToFavorites drops the entries whose flag matches from a group.
 */
object IsSelectedSelector : Function1<GroupEntry, Boolean> {
	override fun invoke(entry: GroupEntry) = entry.selected
}
