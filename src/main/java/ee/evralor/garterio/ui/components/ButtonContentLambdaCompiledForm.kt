/*
 * Fills a button. While isLoading is true it shows only t2_2.a. Otherwise it shows a row with text
 * as its label and iconVector, when present, after the label. With an icon present, a 24 spacer
 * goes before the label and the icon gets 8 as its leading padding value. With no icon, only the
 * label is placed.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.Q0_2
import androidx.compose.material3.p3
import androidx.compose.material3.t2_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.text.O_2
import callbacks.ThreeArgCallback
import topbar.TopBars
import unnamed.GeneratedHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in ButtonContentLambda.kt.

    override fun invoke(receiver: o0_2, composer: n_2, intValue: Int) {
        // Taken when intValue masked with 0x51 equals 16 and x() is true. For example, 16 or 48
        // qualify because 48 and 0x51 is 16, while 17 masks to 17.
        if ((intValue and 0x51) == 16 && (composer as androidx.compose.runtime.r).x()) {
            (composer as androidx.compose.runtime.r).L()
        } else if (this.isLoading) {
            val composerImpl = composer as androidx.compose.runtime.r
            composerImpl.Q(-2030345213)
            t2_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
            composerImpl.p(false)
        } else {
            val composerImpl = composer as androidx.compose.runtime.r
            composerImpl.Q(-2030345156)
            val alignment = androidx.compose.ui.b_2.k
            val icon = this.iconVector
            val buttonText = this.text
            val modifier = androidx.compose.ui.o_2.a
            // Inlined row layout: optional spacer, label, optional trailing icon
            val measurePolicy = l0_2.a(androidx.compose.foundation.layout.j_2.a, alignment, composerImpl, 48)
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materializedModifier = androidx.compose.ui.s_2.d(composerImpl, modifier)
            val nodeFactory = androidx.compose.ui.node.l_2.b
            composerImpl.U()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.d_2.T(composerImpl, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.d_2.T(composerImpl, localMap, androidx.compose.ui.node.l_2.d)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            if (composerImpl.O || composerImpl.G() != keyHash) {
                GeneratedHelpers.applyNode(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.T(composerImpl, materializedModifier, androidx.compose.ui.node.l_2.c)
            composerImpl.Q(-626765174)
            // A null icon skips only the spacer; Q(-626765174) and p(false) around it run either
            // way.
            if (icon != null) {
                androidx.compose.foundation.layout.c_2.d(composerImpl, q0_2.k(24))
            }
            composerImpl.p(false)
            val textStyle = O_2.a(
                (composerImpl.k(A3_2.a) as z3_2).m, androidx.compose.ui.graphics.v_2.f, TopBars.toSp(14), null, null, 0L,
                0L, null, null, 16777212
            )
            // The label uses the style built just above, with size TopBars.toSp(14) and color
            // v_2.f, and o0_2.a applied to the bare modifier.
            p3.b(
                buttonText, o0_2.a(modifier), 0L, 0L, null, null, null, 0L, null,
                androidx.compose.ui.text.style.i_2(3), 0L, 0,
                true, 2, 0, null, textStyle, composerImpl, 0, 3456, 52732
            )
            composerImpl.Q(-2030344401)
            if (icon != null) {
                // The trailing icon has a null description and 8 as its first padding value, with
                // the other three values at zero.
                Q0_2.b(icon, null, androidx.compose.foundation.layout.c_2.q(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 0L, composerImpl, 432, 8)
            }
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.p(false)
        }
    }
