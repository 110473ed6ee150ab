package com.lanbelor.timerangepicker

import androidx.compose.runtime.l0_2

/**
 * A use case to update center
 */
class CenterOffsetUpdater(
    private val centerOffset: l0_2<TimeRangePickerOffset>,
    private val startTime: l0_2<Time>,
    private val startTimeDragOffset: l0_2<TimeRangePickerOffset>,
    private val endTime: l0_2<Time>,
    private val endTimeDragOffset: l0_2<TimeRangePickerOffset>
) : s5.c_2<W.j_2, Unit> {

    override operator fun invoke(size: W.j_2) {
        // width is packed into the high 32 bits, height into the low 32 bits
        val packedValue = size.a
        // The center is half of each packed dimension, e.g. a 400 x 300 size gives (200, 150).
        centerOffset.value =
            TimeRangePickerOffset.Offset(
                (packedValue shr 32).toInt() / 2.0f,
                (packedValue and 0xffffffffL).toInt() / 2.0f
            )

        // Handle offsets are derived from the center, so they are recomputed here after the center
        // changes.
        startTimeDragOffset.value =
            centerOffset.value.L(
                startTime.value.R(),
                startTime.value.v()
            )

        endTimeDragOffset.value =
            centerOffset.value.L(
                endTime.value.R(),
                endTime.value.v()
            )
    }
}
