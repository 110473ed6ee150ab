package ee.evralor.garterio.features.cleaner.viewmodel

import android.app.Activity
import ee.evralor.garterio.events.DeleteImagesResultEvent
import ee.evralor.garterio.events.EventBus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ScanReviewViewModel.observeEvents(): Nothing {
	// Collection never completes normally, matching the Nothing return type.
	EventBus.readonlyEvents.collect(observeEventsCollector(this))
}

/**
 * Finishes a deletion the system asked the user about: request 100 is the selection (it ends on
 * the results route), 99 a single picture. A refused request leaves the pictures in place.
 */
internal fun observeEventsCollector(viewModel: ScanReviewViewModel) = FlowCollector<Any> { event ->
	if (event is DeleteImagesResultEvent && event.resultCode == Activity.RESULT_OK) {
		viewModel.handleDeletionSuccess(viewModel.pendingUris.toList(), event.requestCode == 100)
	}
}
