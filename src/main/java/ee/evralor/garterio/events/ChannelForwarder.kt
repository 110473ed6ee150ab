/*
 * Relays every EventBus channel event into its shared flow until the channel closes.
 */
package ee.evralor.garterio.events

object ChannelForwarder {
    suspend fun forward() {
        for (event in EventBus.eventChannel) {
            EventBus.sharedEvents.emit(event)
        }
    }
}
