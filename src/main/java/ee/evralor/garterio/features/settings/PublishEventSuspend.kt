package ee.evralor.garterio.features.settings

import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.ShowConsentFormEvent

internal class PublishEventSuspend {
    suspend operator fun invoke() {
        // MainActivity answers the event with the consent form.
        EventBus.sendEvent(ShowConsentFormEvent.INSTANCE)
    }
}
