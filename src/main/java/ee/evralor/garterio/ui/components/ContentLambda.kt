/*
 * Holds only a changed value; invoking it calls i_2.a with that value, with bit 0 set, and the
 * composer.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.n_2
import callbacks.TwoArgCallback

class ContentLambda(
    private val changed: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, unused: Int) {
        kotlin.coroutines.i_2.a(androidx.compose.runtime.d_2.X(this.changed or 1), composer)
    }
}
