package ee.evralor.garterio.features.terms

import androidx.compose.runtime.MutableState as l0_2

/**
 * Has the same effect as CloseTermsAction: it only sets the shown flag to false.
 */
class DismissTermsAction(private val showTermsState: l0_2<Boolean>) : () -> Unit {

    override fun invoke() {
        showTermsState.value = false
    }
}
