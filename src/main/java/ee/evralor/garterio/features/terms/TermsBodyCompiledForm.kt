/*
 * Lays out the terms screen body, unless the changed flags and composer.x() lead it to call L()
 * instead. The top and bottom window insets are converted through the density read from N0_2.f and
 * become the column's top and bottom padding values. The column node is emitted first.
 * TermsScreens.displayFileText then draws privacy_policy.html inside it. Last comes a close button
 * whose action is a CloseTermsAction built around showTermsState. That action is built only when
 * G() returns m_2.a and is then handed to a0; otherwise the value G() returns is used.
 */
package ee.evralor.garterio.features.terms

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.A_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.z2_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.platform.N0_2
import composables.TermsScreens
import shape.CornerShapes
import units.DensityConverter
import unnamed.ComposeNodeHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in TermsBody.kt.

    override fun invoke(composer: androidx.compose.runtime.n_2, changed: Int) {
        // This branch is taken when changed masked with 0xb equals 2 and x() is true. For example,
        // changed 6 qualifies because 6 and 0xb is 2, while 1 or 3 go to the layout branch.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
            (composer as androidx.compose.runtime.r).L()
        } else {
            val topInsets: A0_2 = androidx.compose.foundation.layout.b_2.e(composer)
            val densityLocal: o1_2 = N0_2.f
            val composerImpl = composer as androidx.compose.runtime.r
            val topDensity = composerImpl.k(densityLocal) as DensityConverter
            // The value topInsets.f.a produces from the density is passed through pxToDp and used
            // as the top padding value in columnModifier.
            val topPadding = topDensity.pxToDp(topInsets.f.a(topDensity))
            val bottomInsets: A0_2 = androidx.compose.foundation.layout.b_2.e(composer)
            val bottomDensity = composerImpl.k(densityLocal) as DensityConverter
            // The bottom value comes from .d on a second insets read, converted with the same
            // density local, and fills the fourth padding slot.
            val bottomPadding = bottomDensity.pxToDp(bottomInsets.f.d(bottomDensity))
            val modifier = androidx.compose.ui.o_2.a
            // The padding call gets zero left and right values between the two inset values, and
            // its result is then passed through q.n together with q.k(composer).
            val columnModifier: androidx.compose.ui.r = androidx.compose.foundation.q.n(
                androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.q.d(modifier, androidx.compose.ui.graphics.v_2.f, D_2.a),
                    0.0f, topPadding, 0.0f, bottomPadding, 5
                ).g(q0_2.c),
                androidx.compose.foundation.q.k(composer), false, 14
            )
            val measurePolicy: C_2 = A_2.a(
                androidx.compose.foundation.layout.j_2.c, androidx.compose.ui.b_2.l, composer, 0
            )
            // Emit the column node: measure policy, composition locals, modifier and key hash
            val compositeKeyHash = composerImpl.P
            val localMap: u0_2 = composerImpl.m()
            val materializedModifier: androidx.compose.ui.r = androidx.compose.ui.s_2.d(composer, columnModifier)
            val nodeFactory: androidx.compose.ui.node.q = androidx.compose.ui.node.l_2.b
            composerImpl.U()
            // When O is true a new node is made from nodeFactory through l; otherwise d0 is
            // called, and the same setter steps follow either way.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            androidx.compose.runtime.d_2.T(composer, measurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.d_2.T(composer, localMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash: androidx.compose.ui.node.k_2 = androidx.compose.ui.node.l_2.f
            // The key hash is written only for a new node or when G() returns a value other than
            // compositeKeyHash, so an unchanged value is not written again.
            if (composerImpl.O || composerImpl.G() != compositeKeyHash) {
                ComposeNodeHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.T(composer, materializedModifier, androidx.compose.ui.node.l_2.c)
            // The file text is called after the node's measure policy, locals and modifier are set
            // and before p(true), which places it inside the column.
            TermsScreens.displayFileText("privacy_policy.html", composer, 6)
            composerImpl.p(true)
            composerImpl.Q(-2008154628)
            var onClose = composerImpl.G()
            // Only when G() returns m_2.a is a new CloseTermsAction made around showTermsState and
            // passed to a0; any other returned value is cast and used as the close action.
            if (onClose == androidx.compose.runtime.m_2.a) {
                onClose = CloseTermsAction(showTermsState)
                composerImpl.a0(onClose)
            }
            @Suppress("UNCHECKED_CAST")
            val closeAction = onClose as () -> Unit
            composerImpl.p(false)
            // The 8 is applied on both sides of the q.d layer with CornerShapes.rounded(12): once
            // around the bare modifier and once around its result, before closeButtonContent is
            // placed.
            val padding = 8f
            z2_2.e(
                closeAction,
                androidx.compose.foundation.layout.c_2.n(
                    androidx.compose.foundation.q.d(
                        androidx.compose.foundation.layout.c_2.n(modifier, padding),
                        androidx.compose.ui.graphics.v_2.b(0.5f, androidx.compose.ui.graphics.v_2.b),
                        CornerShapes.rounded(12)
                    ),
                    padding
                ),
                false, null, null, TermsScreenSingletons.closeButtonContent, composer, 196614, 28
            )
        }
    }
