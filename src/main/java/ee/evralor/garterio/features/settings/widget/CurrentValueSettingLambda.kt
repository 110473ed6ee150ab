/*
 * Composable content lambda that draws MatchPrecisionSetting, using the current MatchPrecision,
 * change callback and flags captured at construction.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ee.evralor.garterio.features.settings.data.MatchPrecision
import kotlin.jvm.internal.Lambda
import util.MatchPrecisionSetting

class CurrentValueSettingLambda(
    private val currentValue: MatchPrecision,
    private val onValueChange: (MatchPrecision) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * The Int argument is ignored; the captured changed flags are passed on with bit 0 set by the
     * or 1.
     */
    override fun invoke(composer: Composer, unused: Int) {
        MatchPrecisionSetting(
            currentValue, onValueChange, composer, updateChangedFlags(changed or 1)
        )
    }
}
