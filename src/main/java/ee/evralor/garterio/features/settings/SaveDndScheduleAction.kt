/*
 * Saves a do-not-disturb start and end time as two string preferences, start first, through the
 * view model's repository.
 */
package ee.evralor.garterio.features.settings

internal class SaveDndScheduleAction(
    private val viewModel: SettingsViewModel,
    private val startTime: String,
    private val endTime: String
) {
    suspend operator fun invoke() {
        viewModel.repository.writePreference("DND_START", startTime)
        viewModel.repository.writePreference("DND_END", endTime)
    }
}
