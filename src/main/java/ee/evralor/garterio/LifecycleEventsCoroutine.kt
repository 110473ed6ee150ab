/*
 * Runs EventCollectCoroutine only while MainActivity is at least STARTED, restarting it on each
 * new start.
 */
package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleEventsCoroutine(mainActivity: MainActivity) {

    mainActivity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { EventCollectCoroutine(mainActivity) }
}
