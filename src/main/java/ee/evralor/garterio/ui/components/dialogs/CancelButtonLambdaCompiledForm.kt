/*
 * Draws the deletion dialog's cancel button. It reads a value from G and replaces it with a new
 * DismissConfirmationAction over showConfirmationDialogState only when that value is m_2.a. The
 * result becomes the click handler passed with cancelButtonContent to z2_2.a.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.z2_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in CancelButtonLambda.kt.

    override fun invoke(composer: n_2, changed: Int) {
        // Returns early only when changed masked by 0xb equals 2 (for example 2 or 6, but not 3 or
        // 10) and x() on the r cast is true.
        if ((changed and 0xb) == 0x2 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        val composerImpl = composer as r
        composerImpl.Q(-1350187118)
        var rememberedValue = composerImpl.G()
        // Only the m_2.a case builds an action, so no argument change forces a rebuild here.
        if (rememberedValue === m_2.a) {
            rememberedValue = DismissConfirmationAction(showConfirmationDialogState)
            composerImpl.a0(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedValue as () -> Unit
        composerImpl.p(false)
        z2_2.a(onClick, null, false, null, null, null, null, null, null, ComposableSingletons_DeletionDialogKt.cancelButtonContent, composerImpl, 805306374, 510)
    }
