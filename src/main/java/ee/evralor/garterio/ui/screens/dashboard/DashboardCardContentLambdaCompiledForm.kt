/*
 * Lays out one row under a D_2 receiver, holding a title text followed by an icon. It builds a row
 * measure policy and a 16f-padded modifier, then opens a node group with U(). It calls l with the
 * node factory when O is true, or d0 when it is not. Next it writes the policy, the
 * composition-local map, the key hash and the modifier, emits the title through p3.b and the icon
 * through SharedHelpers.ImageVectorIcon, and ends the group with p(true). The title is a formatted
 * string resource whose single format argument is a second string resource.
 */
package ee.evralor.garterio.ui.screens.dashboard

import androidx.compose.foundation.layout.D_2
import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.p3
import androidx.compose.material3.z3_2
import androidx.compose.runtime.r
import androidx.compose.ui.o_2
import androidx.compose.ui.s_2
import h5.B_2
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.n_2
import app.support.SharedHelpers
import unnamed.GeneratedHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DashboardCardContentLambda.kt.

    override fun invoke(
        receiver: Any?,
        composer: Any?,
        intValue: Any?,
    ): Any? {
        receiver as D_2
        val composerInstance = composer as androidx.compose.runtime.n_2
        val changed = (intValue as Number).toInt()
        // With mask 0x51, changed = 0x10 or 0x12 gives 16 and skips to L() when x() is true;
        // changed = 0x11 gives 0x11 and always lays out the row.
        if ((changed and 0x51) == 16 && (composerInstance as r).x()) {
            composerInstance.L()
        } else {
            val modifier = o_2.a
            // The same base modifier o_2.a is reused for the title, so the 16f from c_2.n applies
            // only to the row.
            val rowModifier = androidx.compose.foundation.layout.c_2.n(modifier, 16f).g(q0_2.a)
            val alignment = androidx.compose.ui.b_2.k
            val measurePolicy = l0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerInstance, 48)
            val runtime = composerInstance as r
            val compoundKeyHash = runtime.P
            val compositionLocalMap = runtime.m()
            val materializedModifier = s_2.d(composerInstance, rowModifier)
            val factory = androidx.compose.ui.node.l_2.b

            // U() must come before the node writes below, and it is paired with p(true) at the
            // end; removing either would leave the composer's groups unbalanced.
            runtime.U()
            if (runtime.O) {
                runtime.l(factory)
            } else {
                runtime.d0()
            }

            androidx.compose.runtime.d_2.T(composerInstance, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.d_2.T(composerInstance, compositionLocalMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f

            // The key hash is written on the O path and otherwise only when G() differs from the
            // value read before U(), so an unchanged hash is not written again.
            if (runtime.O || runtime.G() != compoundKeyHash) {
                GeneratedHelpers.applyNode(compoundKeyHash, runtime, compoundKeyHash, setCompositeKeyHash)
            }

            androidx.compose.runtime.d_2.T(composerInstance, materializedModifier, androidx.compose.ui.node.l_2.c)

            // The inner resource is resolved first and wrapped in a one-element array, so the
            // outer string gets exactly one format argument.
            val title = UiHelpers.getFormattedStringResource(
                2131820743,
                arrayOf<Any>(UiHelpers.getStringResource(2131820595, composerInstance)),
                composerInstance,
            )
            val typographyLocal = A3_2.a
            val typography = (runtime.k(typographyLocal) as z3_2).k

            p3.b(
                title,
                androidx.compose.foundation.layout.c_2.q(o0_2.a(modifier), 0.0f, 0.0f, 8f, 0.0f, 11),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                typography,
                composerInstance,
                0,
                0,
                65532,
            )

            // The icon comes from O5.d_2.i0() and is called each time, with the fixed values 40
            // and 30 and a string resource as its second argument.
            SharedHelpers.ImageVectorIcon(
                O5.d_2.i0(),
                UiHelpers.getStringResource(2131820989, composerInstance),
                0L,
                0L,
                40,
                30,
                composerInstance,
                221184,
                12,
            )
            runtime.p(true)
        }
        return B_2.a
    }
