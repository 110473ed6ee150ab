/*
 * Composes the dialog's card content unless the composer reports it can skip. The shape from
 * p.e_2.a(12) and two values read from t0_2.a's r0_2 result go through z2_2.g into z2_2.b. The
 * DialogCardContent, built from every dialog parameter, reaches z2_2.b through i_2.b, so the
 * card's own content is drawn from inside that call.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.g1_2
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.material3.z2_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.graphics.v_2
import androidx.compose.ui.graphics.vector.g_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DialogSurfaceContent.kt.

    override fun invoke(composer: n_2, changed: Int) {
        // Skips only when the masked bits equal 2 and the composer's x() check passes.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
            composer.L()
        } else {
            val shape = p.e_2.a(12)
            val colorScheme = t0_2.a
            // The cast to r is needed because k, used twice below to read the r0_2 fields n and a,
            // is called on r rather than on n_2.
            val composerImpl = composer as androidx.compose.runtime.r
            z2_2.b(
                null, shape,
                z2_2.g(
                    (composerImpl.k(colorScheme) as r0_2).n, (composerImpl.k(colorScheme) as r0_2).a,
                    composer, 0
                ),
                z2_2.h(), null,
                androidx.compose.runtime.internal.i_2.b(
                    -276914270,
                    DialogCardContent(
                        iconComposable, iconImageVector, gaTag, onDismissRequest, scrollState, title, description,
                        checkboxText, checkboxState, negativeButtonText, positiveButtonText, onPositiveClick,
                        customPositiveButtonColor, onNegativeClick
                    ),
                    composer
                ),
                composer, 196608, 17
            )
        }
    }
