package unnamed

import app.ui.helpers.UiHelpers
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DashboardSettingsContent.kt.

class DashboardSettingsContent(private val onSettingsPressed: () -> Unit) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changed: Int) {
        // 0xb keeps bits 0, 1 and 3, so changed 2 or 6 masks to 2.
        if ((changed and 0xb) == 2 && (composer as r).x()) {
            (composer as r).L()
        } else {
            UiHelpers.SettingsHeader(onSettingsPressed, composer, 0)
        }
    }
}
