package ee.evralor.garterio.ui.components

import androidx.compose.material3.z2_2
import androidx.compose.runtime.n_2
import callbacks.NoArgCallback
import callbacks.TwoArgCallback

class TopBarBackLambda(
    private val onBackClick: NoArgCallback,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, changed: Int) {
        // Bypassed only when bit 1 is set and bits 0 and 3 are clear, for example 2 or 6, and x()
        // returns true.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
            (composer as androidx.compose.runtime.r).L()
        } else {
            z2_2.e(this.onBackClick, null, false, null, null, TopBarContent.backButtonIcon, composer, 196608, 30)
        }
    }
}
