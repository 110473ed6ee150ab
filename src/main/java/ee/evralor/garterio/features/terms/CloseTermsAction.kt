/*
 * Hides the terms view by setting the shared show-terms state to false.
 */
package ee.evralor.garterio.features.terms

import androidx.compose.runtime.MutableState

class CloseTermsAction(private val showTermsState: MutableState<Boolean>) : () -> Unit {

    override fun invoke() {
        showTermsState.value = false
    }
}
