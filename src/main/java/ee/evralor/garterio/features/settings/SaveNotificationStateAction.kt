/*
 * Saves the notification toggle by passing its Boolean to the repository's setJunkFiles.
 */
package ee.evralor.garterio.features.settings

internal class SaveNotificationStateAction(
    private val viewModel: SettingsViewModel,
    private val value: Boolean
) {
    suspend operator fun invoke() {
        viewModel.repository.setJunkFiles(value)
    }
}
