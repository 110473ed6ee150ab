/*
 * Retry action that logs the attempt, then reapplies the scan settings in a coroutine on the
 * cleaner view model's scope. The click returns before the work finishes, and the work is
 * cancelled if that view model is cleared.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.applyScanSettingsJob
import kotlinx.coroutines.launch

class LowerPrecisionRetryAction(
  private val cleanerViewModel: CleanerViewModel,
) : () -> Unit {
  override fun invoke() {
    Log.d("CleanerViewModel", "Trying with lower precision")
    cleanerViewModel.viewModelScope.launch {
      cleanerViewModel.applyScanSettingsJob()
    }
  }
}
