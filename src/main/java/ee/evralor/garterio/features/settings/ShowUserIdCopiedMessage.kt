/*
 * Suspending action that has the view model show a fixed English toast.
 */
package ee.evralor.garterio.features.settings

class ShowUserIdCopiedMessage(
    private val settingsViewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        settingsViewModel.showToast("User ID copied to clipboard")
        }
}
