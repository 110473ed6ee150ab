/*
 * Reads the ads-disabled setting from the settings repository and posts it to isProState as the
 * pro flag.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log

class CheckProStatus(
    private val viewModel: CleanerViewModel
) {
    suspend operator fun invoke() {
        Log.d("CleanerViewModel", "Checking if user is pro.")
        val isProValue = viewModel.settingsRepository.getAdsDisabled()
        viewModel.isProState.postValue(isProValue)
    }
}
