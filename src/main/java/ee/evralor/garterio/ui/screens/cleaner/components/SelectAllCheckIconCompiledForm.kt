package ee.evralor.garterio.ui.screens.cleaner.components

// Compiler output kept unchanged: the compiled form of the members written in plain form in SelectAllCheckIcon.kt.

import androidx.compose.material3.Q0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.V_2
import checkbox.CheckBoxIcons
import ee.evralor.garterio.R
import app.ui.helpers.UiHelpers
import paths.PathCommands
import switchrow.SwitchRowKt

/**
 * When isSelectedAll is false, this shows the filled check box with the "select all" label. When
 * it is true, it shows the blank outline with the "deselect all" label.
 */
internal class SelectAllCheckIcon(private val isSelectedAll: Boolean) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        i: Int
    ) {
        // (i and 0xb) == 2 means bit 1 is set and bits 0 and 3 are clear. In that case, together
        // with x(), only L() is called.
        if ((i and 0xb) == 2 && (composer as androidx.compose.runtime.r).x()) {
            (composer as androidx.compose.runtime.r).L()
            return
        }
        // Both vectors are built on first use and cached
        val icon =
            // (the two vector builders are in SelectAllCheckIconLibraryCopies.kt)
        val composerImpl = composer as androidx.compose.runtime.r
        // Each branch passes its own key here. The p(false) after the string lookup pairs with
        // this call.
        composerImpl.Q(if (isSelectedAll) (-1472281395) else -1472281352)
        val s = UiHelpers.getString(
            if (isSelectedAll) R.string.action_deselect_all else R.string.action_select_all,
            composerImpl
        )
        composerImpl.p(false)
        Q0_2.b(
            icon,
            s,
            null,
            androidx.compose.ui.graphics.v_2.f,
            composer,
            3072,
            4
        )
    }
}
