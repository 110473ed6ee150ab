/*
 * Draws the icon from CleanerUiHelpers.getCloseIcon(), passing it with an empty string, null and
 * v_2.e to Q0_2.b.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.material3.Q0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import kotlin.jvm.internal.Lambda

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in TimeRangePickerCloseIcon.kt.

    override fun invoke(composer: Composer, changed: Int) {
        // The cast runs only once the masked bits equal 2, because && short-circuits; when it
        // succeeds, composer is smart-cast, which lets L() be called below.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).x()) {
            composer.L()
        } else {
            Q0_2.b(
                CleanerUiHelpers.getCloseIcon(),
                "",
                null,
                androidx.compose.ui.graphics.v_2.e,
                composer,
                3120,
                4,
            )
        }
    }
