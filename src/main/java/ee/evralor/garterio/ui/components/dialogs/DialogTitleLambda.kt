/*
 * Shows dialogTitle through p3.b, with the other arguments passed as nulls, zeros and fixed
 * values. When the changed bits masked with 0xb equal 2 and the composer's x() returns true, it
 * calls L() and draws nothing.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.p3
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r

class DialogTitleLambda(
    private val dialogTitle: String
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 0xb) == 0x2 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        p3.b(dialogTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
