/*
 * Stores a switch row's checked state, change callback and modifier. Invoking it redraws
 * SwitchRowKt.SwitchRow with them, sets bit 0 of changed through d_2.X and ignores the Int
 * argument.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.n_2
import callbacks.OneArgCallback
import callbacks.TwoArgCallback
import controls.SwitchRowKt

class ToggleComposableLambda(
    private val checked: Boolean,
    private val onCheckedChange: OneArgCallback<Boolean>,
    private val modifier: androidx.compose.ui.r,
    private val changed: Int,
    private val default: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, unused: Int) {
        SwitchRowKt.SwitchRow(this.checked, this.onCheckedChange, this.modifier, composer, androidx.compose.runtime.d_2.X(this.changed or 1), this.default)
    }
}
