/*
 * Composable content lambda that draws SettingsRow with a captured title and click handler.
 */
package ee.evralor.garterio.features.settings.widget.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import support.SettingsRow

class TitledClickRowLambda(
    private val title: String,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The incoming Int is ignored; the captured flags are passed on with bit 0 set.
        SettingsRow(title, onClick, composer, updateChangedFlags(changed or 1))
    }
}
