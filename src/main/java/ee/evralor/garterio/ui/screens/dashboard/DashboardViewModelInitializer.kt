/*
 * Builds a DashboardViewModel from the settings repository and a DashboardContextProvider that
 * wraps the given context, creating a new view model and provider on every call.
 */
package ee.evralor.garterio.ui.screens.dashboard

import android.content.Context
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import unnamed.DashboardViewModel

class DashboardViewModelInitializer(
    private val settingsRepo: SettingsRepoImpl,
    private val context: Context,
) : Function0<DashboardViewModel> {
    override fun invoke(): DashboardViewModel = DashboardViewModel(
        settingsRepo,
        DashboardContextProvider(context),
    )
}
