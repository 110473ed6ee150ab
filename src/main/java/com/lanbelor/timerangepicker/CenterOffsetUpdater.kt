/*
 * Sets the shared center offset to the middle of the given layout size, then moves both
 * drag-handle offsets around that new center using byTime with the current start and end hour and
 * minute.
 */
package com.lanbelor.timerangepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

/**
 * A use case to update center
 */
class CenterOffsetUpdater(
    private val centerOffset: MutableState<TimeRangePickerOffset>,
    private val startTime: MutableState<Time>,
    private val startTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val endTime: MutableState<Time>,
    private val endTimeDragOffset: MutableState<TimeRangePickerOffset>
) : (IntSize) -> Unit {

    override operator fun invoke(size: IntSize) {
        centerOffset.value =
            TimeRangePickerOffset.Offset(
                size.width / 2.0f,
                size.height / 2.0f
            )

        // This must follow the center write, because byTime is called on the freshly stored
        // centerOffset value. A 400 x 300 size gives a center of (200, 150).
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
