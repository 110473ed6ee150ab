/*
 * Stores the new checkbox value before calling the callback, so the callback sees the updated
 * state; this happens on both checking and unchecking.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.MutableState

class DoNotAskAgainChangeAction(private val removeDeletionConfirmationAlert: () -> Unit, private val doNotAskAgainState: MutableState<Boolean>) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        doNotAskAgainState.value = checked
        removeDeletionConfirmationAlert()
    }

}
