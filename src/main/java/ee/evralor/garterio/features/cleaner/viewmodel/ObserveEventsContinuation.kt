package ee.evralor.garterio.features.cleaner.viewmodel

import ee.evralor.garterio.events.EventBus

internal suspend fun ScanReviewViewModel.observeEvents(): Nothing {
	// Collection never completes normally, matching the Nothing return type.
	EventBus.readonlyEvents.collect(observeEventsCollector(this))
}
