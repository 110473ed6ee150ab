/*
 * Creates ScanReviewViewModel for a ViewModelProvider and hands it the context provider, settings
 * repository and cleaning-done callback. A request for any class that ScanReviewViewModel cannot
 * be assigned to throws IllegalArgumentException.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import android.content.Context

class ScanReviewViewModelFactory(
    private val contextProvider: () -> Context,
    private val settingsRepo: SettingsRepoImpl,
    private val onCleaningDone: (Long) -> Unit
) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked, but the isAssignableFrom test ensures ScanReviewViewModel is
     * assignable to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ScanReviewViewModel::class.java)) {
            return ScanReviewViewModel(contextProvider, settingsRepo, onCleaningDone) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
