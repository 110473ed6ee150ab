/*
 * Sets the held showDialog state to false whenever invoked, as a no-argument callback.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class ShowDialogOff(private val showDialog: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        this.showDialog.value = false
    }
}
