/*
 * Runs at drag start and chooses which handle the touch grabs. It tests the start handle's area
 * first and the end handle's second, and writes the result into the shared allow flags.
 */
package com.lanbelor.timerangepicker

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A use case to identify a dragging point
 */
class DragHitTestUpdater(
    private val startTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val allowStartTimeDrag: MutableState<Boolean>,
    private val endTimeDragOffset: MutableState<TimeRangePickerOffset>,
    private val allowEndTimeDrag: MutableState<Boolean>
) : (Offset) -> Unit {

    override operator fun invoke(offset: Offset) {
        if (startTimeDragOffset.value.inDraggableArea(
                offset.x,
                offset.y
            )
        ) {
            // On a start hit the end flag keeps its previous value. DragTimeUpdater checks the
            // start flag first, so the start handle takes the drag.
            allowStartTimeDrag.value = true
        } else {
            allowStartTimeDrag.value = false

            if (endTimeDragOffset.value.inDraggableArea(
                    offset.x,
                    offset.y
                )
            ) {
                allowEndTimeDrag.value = true
            } else {
                allowEndTimeDrag.value = false
            }
        }
    }
}
