/*
 * Draws the delete-confirm button. A ConfirmDeleteAction over onDeleteConfirmed and
 * showConfirmationDialogState becomes the click handler, passed with confirmButtonContent to
 * z2_2.a.
 */
package ee.evralor.garterio.ui.components.dialogs

// Compiler output kept unchanged: the compiled form of the members written in plain form in DeleteConfirmButtonLambda.kt.

import androidx.compose.material3.z2_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r

class DeleteConfirmButtonLambda(
    private val onDeleteConfirmed: () -> Unit,
    private val showConfirmationDialogState: l0_2<Boolean?>
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, changed: Int) {
        // As with the cancel button, the early return needs changed masked by 0xb to equal 2 and
        // x() to be true.
        if ((changed and 0xb) == 0x2 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        val composerImpl = composer as r
        composerImpl.Q(-1350187475)
        val invalid = composerImpl.f(onDeleteConfirmed)
        var rememberedValue = composerImpl.G()
        // Rebuilds when f(onDeleteConfirmed) is true or G gave m_2.a. A change to
        // showConfirmationDialogState alone never triggers a rebuild.
        if (invalid || rememberedValue === m_2.a) {
            rememberedValue = ConfirmDeleteAction(onDeleteConfirmed, showConfirmationDialogState)
            composerImpl.a0(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = rememberedValue as () -> Unit
        composerImpl.p(false)
        z2_2.a(onClick, null, false, null, null, null, null, null, null, ComposableSingletons_DeletionDialogKt.confirmButtonContent, composerImpl, 805306368, 510)
    }
}
