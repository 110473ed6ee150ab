/*
 * Callback that copies each received pro flag straight into the view model's purchaseState.
 */
package ee.evralor.garterio.features.settings

class ProStatusObserver(
    private val settingsViewModel: SettingsViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(isPro: Boolean) {
            settingsViewModel.purchaseState.setValue(isPro)
        }
}
