/*
 * Runs the picker's drag handling inside a pointer input scope. Each call builds a hit tester and
 * a time updater over the same MutableState instances and hands both to detectDragGestures, which
 * suspends while gestures are processed. The hit test runs once at drag start to set the allow
 * flags, and the updater reads those same flags on every move.
 */
package com.lanbelor.timerangepicker

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A detector to change the start/end time based on the dragged offset.
 */
class TimeRangeDragDetector(
    private val startTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val allowStartTimeDrag: MutableState<Boolean>,
    private val endTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val allowEndTimeDrag: MutableState<Boolean>,
    private val binarySearchNearestByOffsetUseCase: BinarySearchNearestByOffsetUseCase,
    private val hourOffset: State<List<Float>>,
    private val centerOffset: MutableState<TimeRangePickerOffset>,
    private val startTime: MutableState<Time>,
    private val endTime: MutableState<Time>
) {
    suspend operator fun invoke(pointerInputScope: PointerInputScope) {
        val dragHitTestUpdater =
            DragHitTestUpdater(
                startTimeDragOffset = startTimeDragOffset,
                allowStartTimeDrag = allowStartTimeDrag,
                endTimeDragOffset = endTimeDragOffset,
                allowEndTimeDrag = allowEndTimeDrag
            )
        val dragTimeUpdater =
            DragTimeUpdater(
                allowStartTimeDrag = allowStartTimeDrag,
                allowEndTimeDrag = allowEndTimeDrag,
                binarySearchNearestByOffsetUseCase = binarySearchNearestByOffsetUseCase,
                hourOffset = hourOffset,
                centerOffset = centerOffset,
                startTimeDragOffset = startTimeDragOffset,
                startTime = startTime,
                endTimeDragOffset = endTimeDragOffset,
                endTime = endTime
            )
        // The end and cancel callbacks invoke the Unit-returning no-op providers. The allow flags
        // therefore stay set after a drag finishes, until the next drag start rewrites them.
        pointerInputScope.detectDragGestures(
            onDragStart = dragHitTestUpdater,
            onDragEnd = { DefaultStateProvider.NOOP_END() },
            onDragCancel = { DefaultStateProvider.NOOP_START() },
            onDrag = dragTimeUpdater
        )
    }
}
