/*
 * Sets the held showDialog state to false when invoked, doing the same as ShowDialogOff.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowDialogOffAlt(private val showDialog: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.showDialog.value = false
    }
}
