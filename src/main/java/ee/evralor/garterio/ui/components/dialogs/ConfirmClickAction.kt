/*
 * Reads checkboxState when invoked and hands that value to onPositiveClick, so the value sent is
 * the one current at click time.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.l0_2
import kotlin.jvm.internal.Lambda

class ConfirmClickAction(
    private val checkboxState: l0_2<Boolean>,
    private val onPositiveClick: (Boolean) -> Unit,
) : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {
        onPositiveClick(checkboxState.getValue())
    }
}
