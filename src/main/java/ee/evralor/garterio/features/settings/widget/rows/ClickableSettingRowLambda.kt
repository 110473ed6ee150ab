/*
 * Composable content lambda that calls l_2.f with a row's title, value description, click handler,
 * modifier and the flags captured at construction.
 */
package ee.evralor.garterio.features.settings.widget.rows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.l_2

class ClickableSettingRowLambda(
    private val title: String,
    private val currentValueDescription: String,
    private val onItemClicked: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, unused: Int) {
        // changed is passed with bit 0 set, defaultFlags is passed unchanged, and the Int argument
        // of invoke is not used.
        l_2.f(
            title,
            currentValueDescription,
            onItemClicked,
            modifier,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
