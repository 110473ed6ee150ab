/*
 * Captures a top bar's title, back callback and actions lambda. Invoking it with a composer calls
 * TopBars.TopBar with them, passing default unchanged and changed with bit 0 set through d_2.X.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.foundation.layout.o0_2
import androidx.compose.runtime.n_2
import callbacks.NoArgCallback
import callbacks.ThreeArgCallback
import callbacks.TwoArgCallback
import topbar.TopBars

class TopBarLambda(
    private val title: String,
    private val onBackClick: NoArgCallback,
    private val actions: ThreeArgCallback<o0_2, n_2, Int>,
    private val changed: Int,
    private val default: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, unused: Int) {
        TopBars.TopBar(this.title, this.onBackClick, this.actions, composer, androidx.compose.runtime.d_2.X(this.changed or 1), this.default)
    }
}
