/*
 * Draws a row with a lightbulb icon beside a column that holds a title and the current tip, and
 * swaps the tip through AnimatedContent keyed on currentTipIndex. Both nodes are built by the same
 * composer sequence: open the node, create or reuse it, then set the measure policy, locals, key
 * hash and modifier. currentTipIndex is shared state that TipRotator writes and this code reads,
 * so each write recomposes the tip. tips must not be empty.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.Q0_2
import androidx.compose.material3.p3
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import ee.evralor.garterio.R
import app.ui.helpers.UiHelpers
import resources.PainterLoader
import unnamed.GeneratedHelpers

internal class CleanerTipsSection(
    private val currentTipIndex: MutableState<Int>,
    private val tips: ArrayList<String>
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val composer = composer as androidx.compose.runtime.r
        // The body runs whenever changed masked with 0xb is not 2; for example changed = 0 always
        // emits, while changed = 2 emits only when composer.x() returns false and otherwise falls
        // through to composer.L().
        if ((changed and 0xb) != 2 || !composer.x()) {
            val modifier = androidx.compose.ui.o_2.a

            // Row node: icon next to a column with the title and the rotating tip
            val rowModifier = androidx.compose.foundation.layout.c_2.n(modifier, 16f)
            val rowPolicy = androidx.compose.foundation.layout.l0_2.a(
                androidx.compose.foundation.layout.j_2.a,
                androidx.compose.ui.b_2.k,
                composer,
                48
            )
            val rowKeyHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = androidx.compose.ui.s_2.d(composer, rowModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            composer.U()
            // composer.O chooses between creating the node with nodeConstructor and calling d0()
            // on an existing one; the setters below run in both cases.
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.d_2.T(composer, rowPolicy, setMeasurePolicy)
            val setLocals = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.d_2.T(composer, rowLocals, setLocals)
            val setKeyHash = androidx.compose.ui.node.l_2.f
            // The key hash is written to a newly created node, and to a reused one only when
            // composer.G() no longer matches the value captured before the node was opened.
            if (composer.O || composer.G() != rowKeyHash) {
                GeneratedHelpers.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.c
            androidx.compose.runtime.d_2.T(composer, rowMaterialized, setModifier)

            Q0_2.a(
                PainterLoader.loadPainter(R.drawable.ic_lightbulb, composer),
                UiHelpers.getString(R.string.cd_tips_rotator, composer),
                q0_2.h(modifier, 24f),
                androidx.compose.ui.graphics.v_2.b(0.7f, (composer.k(t0_2.a) as r0_2).q),
                composer,
                392,
                0
            )
            androidx.compose.foundation.layout.c_2.d(composer, q0_2.k(8f))

            // Column node holding the title and the rotating tip
            val columnPolicy = androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.layout.j_2.c,
                androidx.compose.ui.b_2.l,
                composer,
                0
            )
            // The column repeats the row's node sequence with the plain modifier, reusing
            // nodeConstructor and the four setters fetched for the row.
            val columnKeyHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = androidx.compose.ui.s_2.d(composer, modifier)
            composer.U()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.d0()
            }
            androidx.compose.runtime.d_2.T(composer, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.T(composer, columnLocals, setLocals)
            if (composer.O || composer.G() != columnKeyHash) {
                GeneratedHelpers.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.d_2.T(composer, columnMaterialized, setModifier)

            // Title
            p3.b(
                UiHelpers.getString(R.string.cleaner_tips_title, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composer.k(A3_2.a) as z3_2).k,
                composer,
                0,
                0,
                65534
            )

            androidx.compose.foundation.layout.c_2.d(composer, q0_2.b(modifier, 4f))

            // Body with AnimatedContent for tips rotation
            androidx.compose.animation.D_2.d(
                currentTipIndex.value,
                null,
                null,
                UiHelpers.getString(2131820631, composer),
                androidx.compose.runtime.internal.i_2.b(
                    -659645642,
                    { index: Int, tipComposer: Composer, tipChanged: Int ->
                        val tipComposerImpl = tipComposer as androidx.compose.runtime.r
                        // When no bit in 0xe is set, dirty gains 4 if composer.d(index) is true
                        // and 2 otherwise; for example tipChanged = 16 with false gives 18.
                        val dirty = if ((tipChanged and 0xe) == 0) {
                            tipChanged or (if (tipComposerImpl.d(index)) 4 else 2)
                        } else {
                            tipChanged
                        }
                        // Only dirty values whose 0x5b bits equal 18, such as 18 itself, can skip
                        // drawing, and then only when x() is true; dirty = 2 gives 2 and always
                        // draws the tip.
                        if ((dirty and 0x5b) == 18 && tipComposerImpl.x()) {
                            tipComposerImpl.L()
                        } else {
                            // tips[index] throws if the index falls outside the list; TipRotator
                            // advances the index modulo tips.size, so it stays in range once it
                            // starts there.
                            p3.b(
                                tips[index],
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                (tipComposerImpl.k(A3_2.a) as z3_2).l,
                                tipComposer,
                                0,
                                0,
                                65534
                            )
                        }
                    },
                    composer
                ),
                composer,
                24576,
                6
            )
            // These two calls pair with the two U() calls that opened nodes, the column's first
            // and the row's second.
            composer.p(true)
            composer.p(true)
            return
        }
        // Reached only when changed masked with 0xb is 2 and composer.x() is true.
        composer.L()
        return
    }
}
