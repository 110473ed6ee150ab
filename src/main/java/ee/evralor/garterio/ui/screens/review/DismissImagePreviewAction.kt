/*
 * Closes the image preview by logging at debug level and setting the view model's mutableSelection
 * to null, which this action treats as no image being previewed.
 */
package ee.evralor.garterio.ui.screens.review

import android.util.Log
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel

class DismissImagePreviewAction(
    private val viewModel: ScanReviewViewModel,
) : () -> Unit {
    override fun invoke(): Unit {
        Log.d(TAG, "Dismissing image preview")
        viewModel.mutableSelection.value = null
    }

    private companion object {
        const val TAG = "ScanReviewViewModel"
    }
}
