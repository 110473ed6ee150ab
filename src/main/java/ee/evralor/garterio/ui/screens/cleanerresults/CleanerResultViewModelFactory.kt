/*
 * Builds CleanerResultViewModel from the settings repository and gives it a provider that returns
 * the application context of the context passed in here.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.content.Context
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

class CleanerResultViewModelFactory(
    private val settingsRepo: SettingsRepoImpl,

    private val localContext: Context
) : () -> CleanerResultViewModel {
    override fun invoke(): CleanerResultViewModel {
        return CleanerResultViewModel(
            settingsRepo,
            { localContext.applicationContext },
        )
    }
}
