/*
 * Draws one of four button labels, chosen by variantIndex. Each branch passes a string resource
 * through u5.a_2.S and hands the result with the composer to p3.b. Each branch also runs the same
 * flag test: when that test allows skipping, it calls the composer's L() instead of drawing. Only
 * the resource differs between the branches.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.layout.o0_2
import androidx.compose.material3.p3
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import ee.evralor.garterio.R
import kotlin.jvm.internal.Lambda

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DialogButtonContent.kt.

    override fun invoke(
        scope: o0_2,
        composer: n_2,
        changed: Int,
    ) {
        // Any variantIndex other than 0, 1 or 2 falls to the else branch, so a negative or too
        // large index draws the dismiss label and never throws.
        when (variantIndex) {
            0 -> {
                // Mask 0b01010001 is 81 and the target 0b00010000 is 16. Changed 16 gives 16 and
                // 81 = 16, so x() decides; changed 17 gives 17, so the label is always drawn.
                if ((changed and 0b01010001) != 0b00010000 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(R.string.button_clean, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }

            // This branch reads android.R.string.cancel, the platform's own string, while the
            // other branches read the app's R.
            1 -> {
                if ((changed and 0b01010001) != 0b00010000 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(android.R.string.cancel, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }

            2 -> {
                if ((changed and 0b01010001) != 0b00010000 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(R.string.confirm_button, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }

            else -> {
                // This is the catch-all branch, so a change to its resource alters the label for
                // every unmatched index.
                if ((changed and 0b01010001) != 0b00010000 || !(composer as r).x()) {
                    p3.b(
                        u5.a_2.S(R.string.button_dismiss, composer),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070,
                    )
                } else {
                    (composer as r).L()
                }
            }
        }
    }
