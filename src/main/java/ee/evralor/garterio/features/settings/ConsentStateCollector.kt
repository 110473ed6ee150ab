/*
 * Emits the stored CONSENT_SETTING_REQUIRED preference once into a LiveData builder scope, with
 * true as the default.
 */
package ee.evralor.garterio.features.settings

import androidx.lifecycle.LiveDataScope

internal class ConsentStateCollector(private val viewModel: SettingsViewModel) {

    suspend fun LiveDataScope<Boolean>.invoke() {
        emit(viewModel.repository.readPreference("CONSENT_SETTING_REQUIRED", true))
    }
}
