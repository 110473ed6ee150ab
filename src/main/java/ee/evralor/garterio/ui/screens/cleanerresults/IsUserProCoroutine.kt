package ee.evralor.garterio.ui.screens.cleanerresults

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlinx.coroutines.CoroutineScope

class IsUserProCoroutine(
    private val settingsRepo: SettingsStore,
    private val isUserPro: MutableState<Boolean>
) {
    /**
     * Copies the ads-disabled flag into isUserPro, so "pro" here means ads are disabled. Any
     * SettingsStore other than SettingsRepoImpl throws ClassCastException.
     */
    suspend operator fun CoroutineScope.invoke() {
        isUserPro.value = (settingsRepo as SettingsRepoImpl).getAdsDisabled()
    }
}
