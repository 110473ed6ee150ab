package com.lanbelor.timerangepicker

import androidx.compose.runtime.l0_2

/**
 * A use case to notify the selected time range
 */
class TimeRangeChangeNotifier(
    private val onChangedTimeRange: s5.g_2,
    private val startTime: l0_2<Time>,
    private val endTime: l0_2<Time>
) {
    /**
     * Both times are read when the callback fires, so it always sees the latest state values.
     */
    operator fun invoke() {
        onChangedTimeRange.d(
            startTime.value.R(), startTime.value.v(),
            endTime.value.R(), endTime.value.v()
        )
    }
}
