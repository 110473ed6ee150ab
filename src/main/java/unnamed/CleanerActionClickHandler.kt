/*
 * Handles the cleaner screen's action button according to the current scan state. Scanning or
 * comparing stops the scan. Reviewing moves on to results or goes back. Completed runs the
 * deletion check in the background.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.confirmDeletionCheck
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import kotlinx.coroutines.launch

class CleanerActionClickHandler(
  private val state: scanstate.CleanerState?,
  private val cleanerViewModel: CleanerViewModel,
  private val onBackClick: () -> Unit,
  private val reviewViewModel: ScanReviewViewModel,
  private val isSomethingFound: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    // Stop and cancel are handled alike. CleanerState shows results only if something was found, else
    // navigates back.
    when (state) {
      is scanstate.CleanerState.Scanning -> {
        cleanerViewModel.stopScanning()
      }

      is scanstate.CleanerState.Comparing -> {
        cleanerViewModel.stopScanning()
      }

      is scanstate.CleanerState.Reviewing -> {
        // The flag is read at click time, so its latest value decides between the results step and
        // leaving the screen.
        if (isSomethingFound.value) {
          cleanerViewModel.proceedToResult()
        } else {
          onBackClick.invoke()
        }
      }

      is scanstate.CleanerState.Completed -> {
        // Runs in reviewViewModel's scope on the IO dispatcher, so the click returns at once and
        // the job is cancelled if that view model is cleared.
        reviewViewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
          reviewViewModel.confirmDeletionCheck()
        }
      }

      else -> {
        // A null state or any other state is only logged; nothing else happens.
        Log.d("CleanerScreen", "onActionClick: $state")
      }
    }
  }
}
