/*
 * Composable content lambda that draws ChoiceSettingItem for a ComparisonTimeframe, using the
 * current value, change callback and flags captured at construction.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import choices.ChoiceSettingItem
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import kotlin.jvm.internal.Lambda

class CurrentOptionSettingLambda(
    private val currentValue: ComparisonTimeframe,
    private val onValueChange: (ComparisonTimeframe) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored; the captured changed flags are passed on with bit 0 set by the
     * or 1.
     */
    override fun invoke(composer: Composer, unused: Int) {
        ChoiceSettingItem(
            currentValue, onValueChange, composer, updateChangedFlags(changed or 1)
        )
    }
}
