/*
 * Passes the analytics toggle value straight to the view model's setAnalyticsAndPermission, with
 * no logging or coroutine.
 */
package ee.evralor.garterio.features.settings

internal class SetAnalyticsSettingAction(private val settingsViewModel: SettingsViewModel) :
    (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        settingsViewModel.setAnalyticsAndPermission(enabled)
    }
}
