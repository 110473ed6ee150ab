package ee.evralor.garterio.features.settings

import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.EventsHolder

internal class PublishEventSuspend {
    suspend operator fun invoke() {
        // Sends whatever EventsHolder.event holds at call time, not an event of its own.
        EventBus.sendEvent(EventsHolder.INSTANCE)
    }
}
