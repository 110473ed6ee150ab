/*
 * Composable content lambda that draws ValueRow with a captured value string and click handler.
 */
package ee.evralor.garterio.features.settings.widget.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import config.ValueRow
import kotlin.jvm.internal.Lambda

class ValueRowLambda(
    private val value: String,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // The incoming Int is ignored; the captured flags are passed on with bit 0 set.
        ValueRow(value, onClick, composer, updateChangedFlags(changed or 1))
    }
}
