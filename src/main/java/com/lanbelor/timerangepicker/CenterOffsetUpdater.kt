package com.lanbelor.timerangepicker

import androidx.compose.runtime.MutableState as l0_2
import androidx.compose.ui.unit.IntSize

/**
 * A use case to update center
 */
class CenterOffsetUpdater(
    private val centerOffset: l0_2<TimeRangePickerOffset>,
    private val startTime: l0_2<Time>,
    private val startTimeDragOffset: l0_2<TimeRangePickerOffset>,
    private val endTime: l0_2<Time>,
    private val endTimeDragOffset: l0_2<TimeRangePickerOffset>
) : (IntSize) -> Unit {

    override operator fun invoke(size: IntSize) {
        // The center is half of each packed dimension, e.g. a 400 x 300 size gives (200, 150).
        centerOffset.value =
            TimeRangePickerOffset.Offset(
                size.width / 2.0f,
                size.height / 2.0f
            )

        // Handle offsets are derived from the center, so they are recomputed here after the center
        // changes.
        startTimeDragOffset.value =
            centerOffset.value.byTime(
                startTime.value.hour,
                startTime.value.minute
            )

        endTimeDragOffset.value =
            centerOffset.value.byTime(
                endTime.value.hour,
                endTime.value.minute
            )
    }
}
