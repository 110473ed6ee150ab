/*
 * Reruns consentSetupCoroutine each time the activity reaches STARTED, and cancels it when the
 * activity stops.
 */
package ee.evralor.garterio

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun MainActivity.lifecycleConsentCoroutine() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { consentSetupCoroutine() }
}
