/*
 * Lays out the deletion confirmation body as a column with a message string, then a row. The row
 * holds the do-not-ask-again control bound to doNotAskAgainState, an 8f gap and a styled label.
 * The control's handler is a DoNotAskAgainChangeAction over removeDeletionConfirmationAlert and
 * doNotAskAgainState. It is rebuilt only when f(removeDeletionConfirmationAlert) is true or the
 * stored value is m_2.a. Both nodes open with U() followed by l or d0, and both close with the two
 * p(true) calls at the end.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.A3_2
import androidx.compose.material3.p3
import androidx.compose.material3.q0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import app.ui.helpers.UiHelpers
import unnamed.ComposeHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DeletionConfirmationLambda.kt.

    override fun invoke(composer: n_2, changed: Int) {
        // Returns before any layout only when changed masked by 0xb equals 2 and x() is true. For
        // example, 2 or 6 qualify and 3 or 10 do not.
        if ((changed and 0xb) == 0x2 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        // Column: message text, then a row with the "do not ask again" checkbox and its label
        val modifierCompanion = androidx.compose.ui.o_2.a
        val columnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(androidx.compose.foundation.layout.j_2.c,
            androidx.compose.ui.b_2.l, composer, 0)
        val composerImpl = composer as r
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.m()
        val columnMaterialized = androidx.compose.ui.s_2.d(composer, modifierCompanion)
        val nodeFactory = androidx.compose.ui.node.l_2.b
        composerImpl.U()
        // When O is true, nodeFactory goes to l; otherwise d0 runs. The row below repeats this
        // with the same nodeFactory.
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.l_2.e
        androidx.compose.runtime.d_2.T(composer, columnMeasurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.l_2.d
        androidx.compose.runtime.d_2.T(composer, columnLocalMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.l_2.f
        // applyCompositeKeyHash runs when O is true or when G's value differs from columnKeyHash;
        // otherwise it is skipped.
        if (composerImpl.O || composerImpl.G() != columnKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.l_2.c
        androidx.compose.runtime.d_2.T(composer, columnMaterialized, setModifier)
        // The message comes from a fixed resource id through UiHelpers.getStringResource and
        // passes no style of its own.
        p3.b(UiHelpers.getStringResource(2131820598, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 0, 0, 131070)
        // The row's only nonzero padding value is 16f, given second of four, with 13 as the last
        // argument.
        val rowModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, 0.0f, 16f, 0.0f, 0.0f, 13)
        val centerVertically = androidx.compose.ui.b_2.k
        val rowMeasurePolicy = androidx.compose.foundation.layout.l0_2.a(androidx.compose.foundation.layout.j_2.a, centerVertically, composer, 48)
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.m()
        val rowMaterialized = androidx.compose.ui.s_2.d(composer, rowModifier)
        composerImpl.U()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        androidx.compose.runtime.d_2.T(composer, rowMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.T(composer, rowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.G() != rowKeyHash) {
            ComposeHelpers.applyCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        androidx.compose.runtime.d_2.T(composer, rowMaterialized, setModifier)
        // The current value is read once per pass and handed to q0_2.a by value.
        val doNotAskAgain: Boolean = doNotAskAgainState.value
        composerImpl.Q(-141353298)
        val invalid = composerImpl.f(removeDeletionConfirmationAlert)
        var rememberedValue = composerImpl.G()
        // The handler keeps both removeDeletionConfirmationAlert and doNotAskAgainState. A change
        // to doNotAskAgainState alone never rebuilds it.
        if (invalid || rememberedValue === androidx.compose.runtime.m_2.a) {
            rememberedValue = DoNotAskAgainChangeAction(removeDeletionConfirmationAlert, doNotAskAgainState)
            composerImpl.a0(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val onCheckedChange = rememberedValue as (Boolean) -> Unit
        composerImpl.p(false)
        q0_2.a(doNotAskAgain, onCheckedChange, null, false, null, null, composer, 0, 60)
        // An 8f gap from q0_2.k separates the control from its label.
        androidx.compose.foundation.layout.c_2.d(composer, androidx.compose.foundation.layout.q0_2.k(8f))
        val label = UiHelpers.getStringResource(2131820693, composer)
        val typographyLocal = A3_2.a
        p3.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composerImpl.k(typographyLocal) as z3_2).k, composer, 0, 0, 65534)
        // The first p(true) ends the row and the second ends the column. Their order mirrors the
        // two U() calls, row last opened, first closed.
        composerImpl.p(true)
        composerImpl.p(true)
    }
