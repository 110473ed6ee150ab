/*
 * Holds a color-match option, its change callback and a flags value, and each time it is called
 * with a Composer it runs ChoiceSettings.ColorMatchSetting again with them, passing the flags with
 * their lowest bit set.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import choices.ChoiceSettings
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import kotlin.jvm.internal.Lambda

class ChoiceDialogRecomposer(
    private val currentValue: ColorMatchOption,
    private val onValueChange: (ColorMatchOption) -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ChoiceSettings.ColorMatchSetting(
            this.currentValue,
            this.onValueChange,
            composer,
            androidx.compose.runtime.d_2.X(this.changed or 0x1),
        )
    }
}
