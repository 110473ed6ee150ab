package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun LifecycleStartCoroutine(mainActivity: MainActivity) {

    val lifecycle: Lifecycle = mainActivity.lifecycle
    val target: MainActivity = mainActivity
    // Collection starts on each STARTED and is cancelled on STOP. This call returns only when the
    // lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { EventCollectCoroutine(target) }
}
