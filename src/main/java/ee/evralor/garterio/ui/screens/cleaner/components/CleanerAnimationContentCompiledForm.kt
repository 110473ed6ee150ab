/*
 * Builds a column whose first child is a box holding whatever
 * CleanerScreenComposables.LocalLottieComposition yields, if anything, and whose second child is
 * LoadingDots for the same cleanerState and elapsedTime. Nothing is loaded here. CleanerAnimation
 * passes its composition in through LocalLottieComposition.a before this content runs, and the
 * value is read back here through k. The column and the box go through the same composer sequence
 * in the same order, and the p calls at the end are counted against those two setups.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import com.airbnb.lottie.compose.L
import composenode.ComposeNodeUpdater
import kotlin.jvm.internal.Lambda
import state.CleanerState

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in CleanerAnimationContent.kt.

    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // Masking with 0xb keeps bits 0, 1 and 3 of p2. Only when bit 1 alone is set among them
        // (p2 = 2 or 6) is x() consulted; any other pattern, such as p2 = 3 or 10, always builds
        // the content.
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.r).x()) {
            (p1 as androidx.compose.runtime.r).L()
        } else {
            val modifierCompanion = androidx.compose.ui.o_2.a
            val colorSchemeLocal = t0_2.a
            val composer = p1 as androidx.compose.runtime.r
            // The colour is field a of the r0_2 value read through k for t0_2.a. The box modifier
            // below repeats the same read instead of reusing themeColor.
            val themeColor = (composer.k(colorSchemeLocal) as r0_2).a
            val backgroundShape = androidx.compose.ui.graphics.D_2.a
            val animationModifier = androidx.compose.foundation.q.d(modifierCompanion, themeColor, backgroundShape)
            val state = cleanerState
            val time = elapsedTime

            // Outer column node: animation box on top, status row below
            val columnMeasurePolicy = androidx.compose.foundation.layout.A_2.a(
                androidx.compose.foundation.layout.j_2.c,
                androidx.compose.ui.b_2.l,
                p1,
                0
            )
            // P and m() are read before the column's U() call and applied after it. The box reads
            // its own pair the same way, so each node gets the values read just before its own
            // U().
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            val columnModifier = androidx.compose.ui.s_2.d(p1, animationModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            composer.U()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.d0()
            }
            val setMeasurePolicy = androidx.compose.ui.node.l_2.e
            androidx.compose.runtime.d_2.T(p1, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = androidx.compose.ui.node.l_2.d
            androidx.compose.runtime.d_2.T(p1, columnLocalMap, setLocalMap)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            // setCompositeKeyHash runs only when O is set or when G() differs from the hash read
            // before U(); otherwise the call is skipped.
            if (composer.O || composer.G() != columnKeyHash) {
                ComposeNodeUpdater.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
            }
            val setModifier = androidx.compose.ui.node.l_2.c
            androidx.compose.runtime.d_2.T(p1, columnModifier, setModifier)

            // Fixed-size box that hosts the Lottie animation
            val boxModifier = androidx.compose.foundation.q.d(
                q0_2.b(q0_2.a, 160f),
                ((p1 as androidx.compose.runtime.r).k(colorSchemeLocal) as r0_2).a,
                backgroundShape
            )
            val boxMeasurePolicy = androidx.compose.foundation.layout.q.e(androidx.compose.ui.b_2.a, false)
            val boxKeyHash = composer.P
            val boxLocalMap = composer.m()
            val boxMaterializedModifier = androidx.compose.ui.s_2.d(p1, boxModifier)
            composer.U()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.d0()
            }
            androidx.compose.runtime.d_2.T(p1, boxMeasurePolicy, setMeasurePolicy)
            androidx.compose.runtime.d_2.T(p1, boxLocalMap, setLocalMap)
            if (composer.O || composer.G() != boxKeyHash) {
                ComposeNodeUpdater.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.T(p1, boxMaterializedModifier, setModifier)
            // This read comes after the box's modifier is applied. When the value is null, L.a is
            // not called and nothing is emitted inside the box, but the column and LoadingDots
            // still appear.
            val lottieComposition =
                composer.k(CleanerScreenComposables.LocalLottieComposition) as com.airbnb.lottie.i_2?
            composer.Q(1276848419)
            if (lottieComposition != null) {
                val clipSpec = com.airbnb.lottie.compose.v_2()
                L.a(
                    lottieComposition,
                    q0_2.c,
                    false,
                    false,
                    clipSpec,
                    0.0f,
                    Int.MAX_VALUE,
                    false,
                    false,
                    false,
                    null,
                    false,
                    false,
                    null,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    p1,
                    1572920,
                    0,
                    0,
                    2097068
                )
            }
            // The order is p(false) after the conditional, then p(true) before LoadingDots, then
            // p(true) after it. There is one p(true) for each of the two U() setups above.
            composer.p(false)
            composer.p(true)
            // LoadingDots receives the captured state and time with 0 for both changed and
            // default. It therefore derives its own change bits through f and treats neither
            // argument as defaulted.
            CleanerScreenComposables.LoadingDots(state, time, p1, 0, 0)
            composer.p(true)
        }
        return Unit
    }
