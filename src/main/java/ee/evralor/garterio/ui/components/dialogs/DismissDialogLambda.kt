/*
 * Emits z2_2.f with onDismissRequest and the shared dismiss content. When the changed bits masked
 * with 0xb equal 2 and the composer's x() returns true, it calls L() and returns instead.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.z2_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r

class DismissDialogLambda(
    private val onDismissRequest: () -> Unit
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        if ((changed and 0xb) == 0x2 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        z2_2.f(onDismissRequest, null, false, null, null, null, null, null, null, ComposableSingletons_OptionDialogKt.dismissButtonContent, composer, 805306368, 510)
    }
}
