/*
 * Passes the current start hour and minute, then the end hour and minute, from the shared Time
 * states to onChangedTimeRange on each call.
 */
package com.lanbelor.timerangepicker

import androidx.compose.runtime.MutableState

/**
 * A use case to notify the selected time range
 */
class TimeRangeChangeNotifier(
    private val onChangedTimeRange: (Int, Int, Int, Int) -> Unit,
    private val startTime: MutableState<Time>,
    private val endTime: MutableState<Time>
) {
    operator fun invoke() {
        onChangedTimeRange(
            startTime.value.hour, startTime.value.minute,
            endTime.value.hour, endTime.value.minute
        )
    }
}
