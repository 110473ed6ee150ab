/*
 * Deletes an image off the main thread: invoke logs the URI, then launches deleteImage on the view
 * model's scope with the IO dispatcher and returns without waiting for it to finish.
 */
package ee.evralor.garterio.ui.screens.review

import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.viewmodel.deleteImage
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteImageAction(
    private val viewModel: ScanReviewViewModel,
) : (Uri) -> Unit {
    override fun invoke(uri: Uri): Unit {
        Log.i(TAG, "Attempting to delete image: $uri")
        // The job belongs to viewModelScope, so it is cancelled if the view model is cleared
        // before the deletion ends.
        viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.deleteImage(uri) }
    }

    private companion object {
        /**
         * DismissImagePreviewAction uses the same tag, so entries from both actions appear under
         * one logcat filter.
         */
        const val TAG = "ScanReviewViewModel"
    }
}
