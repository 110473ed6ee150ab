package ee.evralor.garterio.features.terms

import androidx.compose.runtime.MutableState as l0_2

/**
 * Only sets the shown flag to false, so a second call changes nothing.
 */
class CloseTermsAction(private val showTermsState: l0_2<Boolean>) : () -> Unit {

    override fun invoke() {
        showTermsState.value = false
    }
}
