/*
 * Draws one of two icons, chosen by index. Index 0 shows the close icon from CleanerUiHelpers,
 * with the close_terms text as its description. Any other index shows the warning icon from
 * IconProvider with no description. Both take their color from field a of the color scheme read
 * through t0_2.a, and both go to L() under the same flag check.
 */
package ee.evralor.garterio.features.terms

import androidx.compose.material3.Q0_2
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.o1_2
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import icons.IconProvider
import app.ui.helpers.UiHelpers
import widgets.IconWidgets

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in TermsIcons.kt.

    override fun invoke(composer: androidx.compose.runtime.n_2, changed: Int) {
        when (index) {
            0 -> {
                // Taken when changed masked with 0xb is 2 and x() is true; for example, changed 6
                // gives 2, and then no icon call is made.
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
                    (composer as androidx.compose.runtime.r).L()
                } else {
                    val closeIcon = CleanerUiHelpers.getCloseIcon()
                    val description = UiHelpers.getStringResource(R.string.close_terms, composer)
                    val colorSchemeLocal: o1_2 = t0_2.a
                    Q0_2.b(
                        closeIcon, description, null,
                        ((composer as androidx.compose.runtime.r).k(colorSchemeLocal) as r0_2).a,
                        composer, 0, 4
                    )
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
                    (composer as androidx.compose.runtime.r).L()
                } else {
                    // Any index other than 0 lands here, for example 1 or -1, so a new case needs
                    // its own branch above this one.
                    val warningIcon = IconProvider.getWarningIcon()
                    val colorSchemeLocal: o1_2 = t0_2.a
                    IconWidgets.tintedIcon(
                        warningIcon, null, 0L,
                        ((composer as androidx.compose.runtime.r).k(colorSchemeLocal) as r0_2).a,
                        0, 0, composer, 0, 54
                    )
                }
            }
        }
    }
