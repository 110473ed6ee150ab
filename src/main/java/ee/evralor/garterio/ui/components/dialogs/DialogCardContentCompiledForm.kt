/*
 * Draws a dialog card's body: unless the guard below takes the L() path, it passes c_2.a the 8f
 * value applied to q0_2.a through c_2.n, plus a DialogBodyContent holding the fourteen dialog
 * values, wrapped by i_2.b under a fixed key.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.g1_2
import androidx.compose.foundation.layout.D_2
import androidx.compose.foundation.layout.q0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.g_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DialogCardContent.kt.

    override fun invoke(scope: D_2, composer: n_2, changed: Int) {
        // Among the bits of 0x51 only bit 4 may be set, so changed = 16 gives 16 and x() is then
        // consulted, while 17 or 80 fails the test and draws without calling x().
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r).x()) {
            composer.L()
        } else {
            // A new DialogBodyContent is built on each pass through this branch and captures the
            // values current at that moment.
            androidx.compose.foundation.layout.c_2.a(
                androidx.compose.foundation.layout.c_2.n(q0_2.a, 8f), null, false,
                androidx.compose.runtime.internal.i_2.b(
                    -1704468744,
                    DialogBodyContent(
                        iconComposable, iconImageVector, gaTag, onDismissRequest, scrollState, title, description,
                        checkboxText, checkboxState, negativeButtonText, positiveButtonText, onPositiveClick,
                        customPositiveButtonColor, onNegativeClick
                    ),
                    composer
                ),
                composer, 3078, 6
            )
        }
    }
