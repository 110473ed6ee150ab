/*
 * A coroutine body that logs the current accepted flag and calls onTermsAccepted only when that
 * flag reads true.
 */
package ee.evralor.garterio.features.terms

import android.util.Log
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Calls [onTermsAccepted] once the terms are marked as accepted. */
class TermsAcceptedEffect(
    private val onTermsAccepted: () -> Unit,
    private val areTermsAcceptedState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Log.d("TermsScreen", "Terms accepted: " + areTermsAcceptedState.value)
        // The state is read when the coroutine runs, not when the effect was built, so a false
        // value at that moment skips the callback.
        if (areTermsAcceptedState.value) {
            onTermsAccepted()
        }
    }
}
