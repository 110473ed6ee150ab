package ee.evralor.garterio.ui.screens.cleanerresults

import androidx.compose.runtime.MutableState
import ee.evralor.garterio.features.settings.repo.SettingsStore
import kotlinx.coroutines.CoroutineScope

class IsUserProCoroutine(
    private val settingsRepo: SettingsStore,
    private val isUserPro: MutableState<Boolean>
) {
    /**
     * Copies the ads-disabled flag into isUserPro, so "pro" here means ads are disabled.
     */
    suspend operator fun CoroutineScope.invoke() {
        isUserPro.value = settingsRepo.getAdsDisabled()
    }
}
