/*
 * Handles each drag move once a handle has been enabled. It turns the pointer position into an
 * angle around the shared center and snaps it through binarySearchNearestByOffsetUseCase over
 * hourOffset. It then moves that handle's offset to the result and rewrites the matching Time from
 * the snapped angle. The start flag is checked first, so start wins if both flags are set.
 */
package com.lanbelor.timerangepicker

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * A use case to update start/end time based on the dragged point.
 */
class DragTimeUpdater(
    private val allowStartTimeDrag: MutableState<Boolean>,
    private val allowEndTimeDrag: MutableState<Boolean>,
    private val binarySearchNearestByOffsetUseCase: BinarySearchNearestByOffsetUseCase,
    private val hourOffset: State<List<Float>>,
    private val centerOffset: MutableState<TimeRangePickerOffset>,
    private val startTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val startTime: MutableState<Time>,
    private val endTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val endTime: MutableState<Time>
) : (PointerInputChange, Offset) -> Unit {

    override operator fun invoke(change: PointerInputChange, dragAmount: Offset) {
        // With neither handle enabled, the change is returned unconsumed and stays available to
        // other handlers. Otherwise it is consumed before any state changes.
        if (!allowStartTimeDrag.value && !allowEndTimeDrag.value) return
        change.consume()

        if (allowStartTimeDrag.value) {
            val angle =
                TimeRangePickerOffset.Offset(
                    change.position.x,
                    change.position.y
                ).toDegrees(
                    centerOffset.value
                )

            // The handle is placed from the search result rather than the raw finger angle. The
            // stored time therefore follows the handle position.
            val nearest =
                binarySearchNearestByOffsetUseCase(hourOffset.value, angle)

            startTimeDragOffset.value = centerOffset.value.byDegrees(nearest)

            val clockAngle =
                startTimeDragOffset.value.toAngle(
                    centerOffset.value
                )

            // Whole hour steps give the hour, and the leftover angle divided by the minute step
            // gives the minute. Both are truncated, so an angle 2.5 hour steps in gives hour 2 and
            // the minute count of half a step.
            val hours = (clockAngle / TimeRangePickerAngle.ANGLE_24HOUR).toInt()
            val remainder = clockAngle % TimeRangePickerAngle.ANGLE_24HOUR
            val minute = (remainder / TimeRangePickerAngle.ANGLE_24HOUR_MINUTE).toInt()

            startTime.value = Time.TimeRangePicker24Time(hours, minute)
        } else if (allowEndTimeDrag.value) {
            val angle =
                TimeRangePickerOffset.Offset(
                    change.position.x,
                    change.position.y
                ).toDegrees(
                    centerOffset.value
                )

            val nearest =
                binarySearchNearestByOffsetUseCase(hourOffset.value, angle)

            endTimeDragOffset.value = centerOffset.value.byDegrees(nearest)

            val clockAngle =
                endTimeDragOffset.value.toAngle(
                    centerOffset.value
                )

            val hours = (clockAngle / TimeRangePickerAngle.ANGLE_24HOUR).toInt()
            val remainder = clockAngle % TimeRangePickerAngle.ANGLE_24HOUR
            val minute =
                (remainder / TimeRangePickerAngle.ANGLE_24HOUR_MINUTE).toInt()

            endTime.value = Time.TimeRangePicker24Time(hours, minute)
        }
    }
}
