package com.lanbelor.timerangepicker

import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n1_2

/**
 * A use case to update start/end time based on the dragged point.
 */
class DragTimeUpdater(
    private val allowStartTimeDrag: l0_2<Boolean>,
    private val allowEndTimeDrag: l0_2<Boolean>,
    private val binarySearchNearestByOffsetUseCase: a_2,
    private val hourOffset: n1_2<List<Float>>,
    private val centerOffset: l0_2<TimeRangePickerOffset>,
    private val startTimeDragOffset: l0_2<TimeRangePickerOffset>,
    private val startTime: l0_2<Time>,
    private val endTimeDragOffset: l0_2<TimeRangePickerOffset>,
    private val endTime: l0_2<Time>
) : s5.e_2<androidx.compose.ui.input.pointer.u_2, A.c_2, Unit> {

    override operator fun invoke(change: androidx.compose.ui.input.pointer.u_2, dragAmount: A.c_2) {
        // Returns before touching the change when neither handle was hit by the hit test.
        if (!allowStartTimeDrag.value && !allowEndTimeDrag.value) return
        change.a()

        // Only one handle moves per event, and the start handle takes priority.
        if (allowStartTimeDrag.value) {
            val angle =
                B_2.e(
                    TimeRangePickerOffset.Offset(
                        A.c_2.e(change.c),
                        A.c_2.f(change.c)
                    ),
                    centerOffset.value
                )

            val nearest =
                binarySearchNearestByOffsetUseCase.a(hourOffset.value, angle)

            // The handle is placed from the search result, not from the raw pointer position, so
            // it jumps between entries of hourOffset.
            startTimeDragOffset.value = centerOffset.value.E(nearest.c)

            val time =
                startTimeDragOffset.value.t(
                    centerOffset.value
                )

            // Fifteen units make one hour (360 / 24), e.g. 97.5 gives hours 6 with a remainder of
            // 7.5.
            val hours = (time / 15.0f).toInt()
            val remainder = time % 15.0f
            // toInt truncates toward zero, so partial minutes are dropped rather than rounded.
            val minute = (remainder / a.a_2.b).toInt()

            startTime.value = Time.TimeRangePicker24Time(hours, minute)
        } else if (allowEndTimeDrag.value) {
            val angle =
                B_2.e(
                    TimeRangePickerOffset.Offset(
                        A.c_2.e(change.c),
                        A.c_2.f(change.c)
                    ),
                    centerOffset.value
                )

            val nearest =
                binarySearchNearestByOffsetUseCase.a(hourOffset.value, angle)

            endTimeDragOffset.value = centerOffset.value.E(nearest.c)

            val time =
                endTimeDragOffset.value.t(
                    centerOffset.value
                )

            val hours = (time / 15.0f).toInt()
            val remainder = time % 15.0f
            val minute =
                (remainder / a.a_2.b).toInt()

            endTime.value = Time.TimeRangePicker24Time(hours, minute)
        }
    }
}
