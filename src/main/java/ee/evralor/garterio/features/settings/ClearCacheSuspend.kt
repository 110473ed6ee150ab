/*
 * Deletes all rows through the view model's DAO, then resets the IS_ONE_SCAN_COMPLETED preference
 * to false.
 */
package ee.evralor.garterio.features.settings

internal class ClearCacheSuspend(private val viewModel: SettingsViewModel) {
    suspend operator fun invoke() {
        viewModel.dao.deleteAll()
        viewModel.repository.writePreference("IS_ONE_SCAN_COMPLETED", false)
    }
}
