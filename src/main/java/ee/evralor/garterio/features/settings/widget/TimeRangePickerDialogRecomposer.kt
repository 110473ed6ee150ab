/*
 * Captures the start and end time strings, the range-changed and dismiss callbacks and a flags
 * value, and each call runs TimeRangePickerDialogs.TimeRangePickerDialog again with the given
 * Composer and those values, passing the flags with their lowest bit set.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class TimeRangePickerDialogRecomposer(
    private val startTime: String,
    private val endTime: String,
    private val onChangedTimeRange: (String, String) -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changed: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        TimeRangePickerDialogs.TimeRangePickerDialog(
            this.startTime,
            this.endTime,
            this.onChangedTimeRange,
            this.onDismissRequest,
            composer,
            androidx.compose.runtime.d_2.X(this.changed or 0x1),
        )
    }
}
