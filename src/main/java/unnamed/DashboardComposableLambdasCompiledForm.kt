/*
 * Draws one of the dashboard's content pieces, chosen by variant. Variant 0 shows a text from a
 * string resource in a derived style, and 1 and 4 show UiHelpers' top and bottom items. Variants 2
 * and 3 make calls built on modifiers with 16f and 8f. Any other value builds a node from
 * measurePolicy and a padded modifier that holds StorageUtils.StorageUsageContent. The composer
 * arrives as the second argument and the changed mask as the third; the first argument is not
 * read.
 */
package unnamed

import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.p3
import androidx.compose.material3.z3_2
import androidx.compose.runtime.r
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import app.ui.helpers.UiHelpers

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DashboardComposableLambdas.kt.

    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        val composer = o2 as androidx.compose.runtime.n_2
        // Any Number is accepted and truncated to Int.
        val changed = (o3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        // Values 0 to 4 have their own branch. All other values, negative ones too, take the else
        // branch.
        when (variant) {
            0 -> {
                val textResId = 2131821014
                // The id is passed to UiHelpers.getStringResource together with the composer, so
                // the text is looked up during composition.
                val text = UiHelpers.getStringResource(textResId, composer)
                val style = (composer as r).k(A3_2.a) as z3_2
                // The copy keeps style.m and supplies v_2.f in the next slot.
                val copiedStyle = androidx.compose.ui.text.O_2.a(
                    style.m,
                    androidx.compose.ui.graphics.v_2.f,
                    0L, null, null,
                    0L, 0L, null, null,
                    16777214
                )
                p3.b(
                    text, null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0,
                    null, copiedStyle, composer, 0, 0,
                    65534
                )
            }
            1 -> {
                UiHelpers.TopItem(0, composer)
            }
            2 -> {
                val widthModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.ui.o_2.a,
                    0.0f, 16f, 0.0f, 0.0f,
                    13
                )
                kotlin.jvm.internal.l_2.c(widthModifier, composer, 6, 0)
            }
            3 -> {
                androidx.compose.foundation.layout.c_2.d(composer, q0_2.b(androidx.compose.ui.o_2.a, 8f))
            }
            4 -> {
                UiHelpers.BottomItem(0, composer)
            }
            else -> {
                val first = q0_2.a
                val vertical = androidx.compose.foundation.layout.j_2.e
                val cardaligned = androidx.compose.ui.b_2.m
                val paddingCompose = androidx.compose.foundation.layout.c_2.o(first, 16f, 24f)
                val measurePolicy = androidx.compose.foundation.layout.A_2.a(vertical, cardaligned, composer, 54)
                val composerImpl = composer as r
                // P is captured before the node set-up so that the later comparison with G() can
                // decide whether GeneratedHelpers.applyNode must run.
                val cardcolum = composerImpl.P
                val nodecompositional = composerImpl.m()
                val nodeMoveScope = androidx.compose.ui.s_2.d(composer, paddingCompose)
                val composed = androidx.compose.ui.node.l_2.b
                composerImpl.U()
                // Flag O chooses between l(composed) and d0(), and the same flag is checked again
                // before applyNode.
                if (composerImpl.O) {
                    composerImpl.l(composed)
                } else {
                    composerImpl.d0()
                }
                androidx.compose.runtime.d_2.T(
                    composer,
                    measurePolicy,
                    androidx.compose.ui.node.l_2.e
                )
                androidx.compose.runtime.d_2.T(
                    composer,
                    nodecompositional,
                    androidx.compose.ui.node.l_2.d
                )
                val nodeapplier = androidx.compose.ui.node.l_2.f
                // applyNode runs when O is set or G() no longer equals the P value captured
                // earlier; otherwise it is skipped.
                if (composerImpl.O || composerImpl.G() != cardcolum) {
                    GeneratedHelpers.applyNode(cardcolum, composerImpl, cardcolum, nodeapplier)
                }
                val nodeapplaymodifiier = androidx.compose.ui.node.l_2.c
                androidx.compose.runtime.d_2.T(
                    composer,
                    nodeMoveScope,
                    nodeapplaymodifiier
                )
                // Runs after measurePolicy, the m() value and the modifier have gone through
                // d_2.T, and before p(true).
                StorageUtils.StorageUsageContent(
                    0, composer
                )
                composerImpl.p(true)
            }
        }
    }
