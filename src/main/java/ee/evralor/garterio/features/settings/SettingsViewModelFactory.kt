/*
 * Builds a SettingsViewModel from one Context, which backs both the repository and the context
 * provider. Each invoke makes new instances.
 */
package ee.evralor.garterio.features.settings

import android.content.Context
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl

class SettingsViewModelFactory(private val context: Context) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel {
        val repository = SettingsRepoImpl(context)
        val contextProvider = ContextProvider(context)
        return SettingsViewModel(repository, contextProvider)
    }
}
