package ee.evralor.garterio.features.cleaner.viewmodel

/**
 * Matches entries whose selected flag is true; passed to removeAll to drop them from a group.
 */
object IsSelectedSelector : Function1<GroupEntry, Boolean> {
	override fun invoke(group: GroupEntry) = group.selected
}
