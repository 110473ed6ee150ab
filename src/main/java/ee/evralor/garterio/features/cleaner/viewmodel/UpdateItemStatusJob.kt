package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import scanstate.ScanStatus

/** Sets the status of the similar-pictures item; runs on the main thread. */
internal fun CleanerViewModel.updateItemStatus(status: ScanStatus) {
    resultState.value?.let { resultState.value = it.copy(status = status) }
    Log.d("CleanerViewModel", "updateItemStatus: $status")
}
