/*
 * Composable content lambda that draws SwitchRow from a captured title, checked state, change
 * callback and changed flags.
 */
package ee.evralor.garterio.features.settings.widget.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import toggles.SwitchRow

class SwitchRowContentLambda(
    private val title: String,
    private val checked: Boolean,
    private val onCheckChanged: (Boolean) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The incoming Int is ignored in favour of the captured flags with bit 0 set.
        SwitchRow(title, checked, onCheckChanged, composer, updateChangedFlags(changed or 1))
    }
}
