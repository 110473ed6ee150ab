package ee.evralor.garterio.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object EventBus {

    // The channel is created before the forwarder starts, so no send can see a null field.
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val sharedEvents = MutableSharedFlow<Any>(0, 1)
    // sharedEvents must be built first, because the read-only view wraps it.
    val readonlyEvents = sharedEvents.asSharedFlow()

    init {
        // Start the forwarder coroutine
        // Runs once, on first use of the class, and the forwarder lives for the whole process.
        CoroutineScope(Dispatchers.Default).launch { ChannelForwarder.forward() }
    }

    /** Suspends while the channel's buffer is full. */
    suspend fun sendEvent(event: Any) {
        eventChannel.send(event)
    }
}
