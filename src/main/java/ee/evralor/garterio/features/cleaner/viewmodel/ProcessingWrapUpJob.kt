package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ProcessingWrapUpJob(
    private val viewModel: CleanerViewModel,
) {

    fun run() {
        Log.i(
            "CleanerViewModel",
            "Image Processing Job completed in ${System.currentTimeMillis() - viewModel.scanStartTime} ms"
        )
        Log.d("CleanerViewModel", "Wrapping up processing job")
        // Analytics run on the main thread, where they set the status, in viewModelScope, so run
        // returns at once; cancelling the scope stops them.
        viewModel.viewModelScope.launch {
            viewModel.onProcessingCompleted()
        }
    }

}
