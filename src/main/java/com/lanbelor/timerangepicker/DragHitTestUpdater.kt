package com.lanbelor.timerangepicker

import androidx.compose.runtime.l0_2

/**
 * A use case to identify a dragging point
 */
class DragHitTestUpdater(
    private val startTimeDragOffset: l0_2<TimeRangePickerOffset>,
    private val allowStartTimeDrag: l0_2<Boolean>,
    private val endTimeDragOffset: l0_2<TimeRangePickerOffset>,
    private val allowEndTimeDrag: l0_2<Boolean>
) : s5.c_2<A.c_2, Unit> {

    override operator fun invoke(offset: A.c_2) {
        val packedValue = offset.a

        val offsetPair =
            Pair(
                A.c_2.e(packedValue),
                A.c_2.f(packedValue)
            )

        // The start handle wins when the point hits both handles. The end handle is tested only
        // when the start handle misses.
        if (startTimeDragOffset.value.P(
                offsetPair.first,
                offsetPair.second
            )
        ) {
            allowStartTimeDrag.value = true
        } else {
            // When the start handle hits, allowEndTimeDrag keeps its previous value.
            // DragTimeUpdater checks the start flag first, so that value is not used while the
            // start flag is true.
            allowStartTimeDrag.value = false

            if (endTimeDragOffset.value.P(
                    offsetPair.first,
                    offsetPair.second
                )
            ) {
                allowEndTimeDrag.value = true
            } else {
                allowEndTimeDrag.value = false
            }
        }
    }
}
