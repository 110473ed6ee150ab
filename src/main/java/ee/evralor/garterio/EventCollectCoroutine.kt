package ee.evralor.garterio

import android.util.Log
import ee.evralor.garterio.events.EventBus

// Collecting a shared flow never completes normally
internal suspend fun EventCollectCoroutine(mainActivity: MainActivity) {

    Log.d("MainActivity", "Collecting events from FlowBus")
    // This call suspends until cancelled, so code placed after it never runs.
    EventBus.readonlyEvents.collect(EventCollector(mainActivity))
}
