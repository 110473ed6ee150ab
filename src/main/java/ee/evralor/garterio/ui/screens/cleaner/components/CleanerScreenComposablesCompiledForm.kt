/*
 * Holds the two functions behind the cleaner status area. CleanerAnimation gets a composition from
 * L.e for one resource and passes it through LocalLottieComposition.a, together with a
 * CleanerAnimationContent built from its state and time, so that content can read it back.
 * LoadingDots builds a row containing a status text chosen by state, up to four dots driven by an
 * animated value, and the elapsed time when one is given. Both derive a parameter mask from
 * changed and default in the same way, use it to choose between the body and L(), and finally hand
 * a lambda of their arguments to whatever r() returns.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.foundation.layout.l0_2
import androidx.compose.foundation.layout.o0_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.material3.A3_2
import androidx.compose.material3.p3
import androidx.compose.material3.z3_2
import androidx.compose.runtime.o1_2
import androidx.compose.ui.text.O_2
import com.airbnb.lottie.compose.L
import composenode.ComposeNodeUpdater
import app.ui.helpers.UiHelpers
import state.CleanerState

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in CleanerScreenComposables.kt.

    fun CleanerAnimation(
        cleanerState: CleanerState,
        elapsedTime: String?,
        composer: androidx.compose.runtime.n_2,
        changed: Int,
        default: Int
    ) {
        var resolvedElapsedTime = elapsedTime
        val composerImpl = composer as androidx.compose.runtime.r
        composerImpl.S(1832149031)

        var updatedParamsBitmask: Int
        // Bits 1–3 of the mask describe cleanerState and bits 4–6 describe elapsedTime. A
        // defaulted state sets 6. A state with no bits in changed asks f, getting 4 when f returns
        // true and 2 otherwise. Bits already present in changed are kept as given.
        if ((default and 1) != 0) {
            updatedParamsBitmask = changed or 6
        } else if ((changed and 0xe) == 0) {
            updatedParamsBitmask = (if (composerImpl.f(cleanerState)) 4 else 2) or changed
        } else {
            updatedParamsBitmask = changed
        }
        val elapsedTimeDefaulted = default and 2
        // elapsedTime follows the same scheme three bits higher. Default bit 2 sets 0x30;
        // otherwise, when changed has nothing in 0x70, f picks 32 or 16.
        if (elapsedTimeDefaulted != 0) {
            updatedParamsBitmask = updatedParamsBitmask or 0x30
        } else if ((changed and 0x70) == 0) {
            updatedParamsBitmask = updatedParamsBitmask or if (composerImpl.f(resolvedElapsedTime)) 32 else 16
        }

        // 0x5B keeps bits 0, 1, 3, 4 and 6, so the result is 18 only when both slots hold their
        // low value (2 and 16) and bit 0 is clear. For example, changed = 0 with f false twice
        // gives 18, and x() decides. f true for the state gives 20, which masks to 16, so the body
        // runs. Both arguments defaulted gives 6 | 0x30 = 54, which also masks to 18.
        if ((updatedParamsBitmask and 0x5B) == 18 && composerImpl.x()) {
            composerImpl.L()
        } else {
            // This reset happens only inside the body. On the L() path, resolvedElapsedTime keeps
            // the passed value, and either way it is what the stored lambda later receives.
            if (elapsedTimeDefaulted != 0) resolvedElapsedTime = null

            // The result's value is cast to a nullable com.airbnb.lottie.i_2. A null is passed on
            // as is, and the content checks for it before calling L.a.
            val lottieComposition = L.e(
                com.airbnb.lottie.compose.C_2(2131755014),
                composerImpl
            ).value as com.airbnb.lottie.i_2?

            // Provide the loaded composition to the animation content
            androidx.compose.runtime.d_2.a(
                LocalLottieComposition.a(lottieComposition),
                androidx.compose.runtime.internal.i_2.b(
                    33236199,
                    CleanerAnimationContent(cleanerState, resolvedElapsedTime),
                    composerImpl
                ),
                composerImpl,
                56
            )
        }

        // When r() returns null, no lambda is stored. Otherwise its d field gets a
        // CleanerAnimationLambda holding the original changed and default values, not the derived
        // mask.
        composerImpl.r()?.let { recomposeScope ->
            recomposeScope.d = CleanerAnimationLambda(cleanerState, resolvedElapsedTime, changed, default)
        }
    }

    fun LoadingDots(
        cleanerState: CleanerState?,
        elapsedTime: String?,
        composer: androidx.compose.runtime.n_2,
        changed: Int,
        default: Int
    ) {
        var resolvedElapsedTime = elapsedTime
        val composerCopy = composer as androidx.compose.runtime.r
        composerCopy.S(-755685945)

        // The mask is derived exactly as in CleanerAnimation, except that cleanerState is nullable
        // when passed to f.
        var updatedParamsBitmask: Int
        if ((default and 1) != 0) {
            updatedParamsBitmask = changed or 6
        } else if ((changed and 0xe) == 0) {
            updatedParamsBitmask = (if (composerCopy.f(cleanerState)) 4 else 2) or changed
        } else {
            updatedParamsBitmask = changed
        }
        val elapsedTimeDefaulted = default and 2
        if (elapsedTimeDefaulted != 0) {
            updatedParamsBitmask = updatedParamsBitmask or 0x30
        } else if ((changed and 0x70) == 0) {
            updatedParamsBitmask = updatedParamsBitmask or if (composerCopy.f(resolvedElapsedTime)) 32 else 16
        }

        // This is the inverse of CleanerAnimation's test. The body runs when the masked bits
        // differ from 18 or x() is false, and L() is the else branch.
        if ((updatedParamsBitmask and 0x5B) != 18 || !composerCopy.x()) {
            if (elapsedTimeDefaulted != 0) resolvedElapsedTime = null

            val animatedValue = androidx.compose.animation.core.e_2.g(
                androidx.compose.animation.core.e_2.p("infinite transition", composerCopy, 0),
                4f,
                androidx.compose.animation.core.e_2.o(
                    androidx.compose.animation.core.e_2.r(
                        2000,
                        0,
                        androidx.compose.animation.core.C_2.c,
                        2
                    ),
                    1,
                    4
                ),
                "dots transition",
                composerCopy,
                28728,
                0
            )

            // Every branch, the empty one included, calls Q with its own key and then p(false), so
            // the call sequence has the same shape for any state. A null cleanerState or any other
            // subtype yields the empty string.
            val statusMessage = when (cleanerState) {
                is CleanerState.ScanComplete -> {
                    composerCopy.Q(-1782358196)
                    val message = UiHelpers.getStringResource(2131820939, composerCopy)
                    composerCopy.p(false)
                    message
                }
                is CleanerState.ScanEmpty -> {
                    composerCopy.Q(-1782358112)
                    val message = UiHelpers.getStringResource(2131820940, composerCopy)
                    composerCopy.p(false)
                    message
                }
                else -> {
                    composerCopy.Q(581475267)
                    composerCopy.p(false)
                    ""
                }
            }

            // Row node holding the status text, the dots and the elapsed time
            val modifierCompanion = androidx.compose.ui.o_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 16f).g(q0_2.a)
            val verticalAlignment = androidx.compose.ui.b_2.k
            // The row goes through the same node sequence as the column and box in
            // CleanerAnimationContent: read P and m(), call U(), call l or d0 depending on O, then
            // set the measure policy, the local map, the key hash when needed, and the modifier.
            val rowMeasurePolicy = l0_2.a(androidx.compose.foundation.layout.j_2.a, verticalAlignment, composerCopy, 48)
            val rowKeyHash = composerCopy.P
            val rowLocalMap = composerCopy.m()
            val rowMaterializedModifier = androidx.compose.ui.s_2.d(composerCopy, rowModifier)
            val nodeConstructor = androidx.compose.ui.node.l_2.b
            composerCopy.U()
            if (composerCopy.O) {
                composerCopy.l(nodeConstructor)
            } else {
                composerCopy.d0()
            }
            androidx.compose.runtime.d_2.T(composerCopy, rowMeasurePolicy, androidx.compose.ui.node.l_2.e)
            androidx.compose.runtime.d_2.T(composerCopy, rowLocalMap, androidx.compose.ui.node.l_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.l_2.f
            if (composerCopy.O || composerCopy.G() != rowKeyHash) {
                ComposeNodeUpdater.setCompositeKeyHash(rowKeyHash, composerCopy, rowKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.d_2.T(composerCopy, rowMaterializedModifier, androidx.compose.ui.node.l_2.c)

            // The status text is emitted even when it is the empty string, so the row always has
            // this as its first child.
            p3.b(
                statusMessage,
                null,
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
                O_2.a(
                    (composerCopy.k(A3_2.a) as z3_2).b,
                    androidx.compose.ui.graphics.v_2.f,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    16777214
                ),
                composerCopy,
                0,
                0,
                65534
            )

            // Up to four dots, shown one by one as the transition value grows
            composerCopy.Q(-2346292)
            // The loop always makes four passes, with dotIndex running from 1 to 4, and each pass
            // calls Q(-2346255) first and p(false) last whether or not a dot is drawn. With an
            // animated value of 2.5, dots 1 and 2 appear and passes 3 and 4 emit nothing.
            var dotIndex = 1
            while (true) {
                composerCopy.Q(-2346255)
                // The current value comes from animatedValue.d.value, read as a Number and
                // compared as a float. Dot 1 therefore shows once the value reaches 1.0.
                if (dotIndex <= (animatedValue.d.value as Number).toFloat()) {
                    val dotStyle = O_2.a(
                        (composerCopy.k(A3_2.a) as z3_2).b,
                        androidx.compose.ui.graphics.v_2.f,
                        0L,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        16777214
                    )
                    p3.b(
                        ".",
                        null,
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
                        dotStyle,
                        composerCopy,
                        6,
                        0,
                        65534
                    )
                }
                composerCopy.p(false)
                if (dotIndex == 4) break
                dotIndex++
            }
            composerCopy.p(false)

            androidx.compose.foundation.layout.c_2.d(composerCopy, o0_2.a(modifierCompanion))
            composerCopy.Q(-1782357403)

            // The time text appears only when resolvedElapsedTime is non-null, and that is never
            // the case when default bit 2 was set.
            resolvedElapsedTime?.let { timeText ->
                val timeStyle = O_2.a(
                    (composerCopy.k(A3_2.a) as z3_2).b,
                    androidx.compose.ui.graphics.v_2.f,
                    0L,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    16777214
                )
                p3.b(
                    timeText,
                    androidx.compose.foundation.layout.c_2.q(modifierCompanion, 8f, 0.0f, 0.0f, 0.0f, 14),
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
                    timeStyle,
                    composerCopy,
                    updatedParamsBitmask shr 3 and 0xe or 0x30,
                    0,
                    65532
                )
            }
            composerCopy.p(false)

            composerCopy.p(true)
        } else {
            composerCopy.L()
        }

        // As in CleanerAnimation, a non-null r() gets a CleanerDotsLambda built from the raw
        // changed and default values.
        composerCopy.r()?.let { recomposeScope ->
            recomposeScope.d = CleanerDotsLambda(cleanerState, resolvedElapsedTime, changed, default)
        }
    }
