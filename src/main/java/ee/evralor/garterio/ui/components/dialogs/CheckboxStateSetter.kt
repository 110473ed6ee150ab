/*
 * Writes each Boolean it receives into checkboxState through setValue; arity 1 given to Lambda
 * matches its single parameter.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.l0_2
import kotlin.jvm.internal.Lambda

class CheckboxStateSetter(private val checkboxState: l0_2<Boolean>) :
    Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        checkboxState.setValue(checked)
    }
}
