package com.lanbelor.timerangepicker

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * A point on the picker. Degrees are the canvas' arc degrees (0 at three o'clock, clockwise); a
 * clock angle has 0 at twelve o'clock. Handles sit on the ring, 90% of the centre's x from it.
 */
sealed interface TimeRangePickerOffset {
    val x: Float
    val y: Float

    data class Offset(override val x: Float, override val y: Float) : TimeRangePickerOffset

    /** The handle position for a time, this being the centre. */
    fun byTime(hour: Int, minute: Int): TimeRangePickerOffset =
        byDegrees(hour * TimeRangePickerAngle.ANGLE_24HOUR + minute * TimeRangePickerAngle.ANGLE_24HOUR_MINUTE - 90f)

    /** The point on the ring at these degrees, this being the centre. */
    fun byDegrees(degrees: Float): TimeRangePickerOffset {
        val radian = Math.toRadians(degrees.toDouble())
        val radius = x * 0.9f
        return Offset((x + radius * cos(radian)).toFloat(), (y + radius * sin(radian)).toFloat())
    }

    /** The degrees of this point seen from the centre, 0 to 360. */
    fun toDegrees(center: TimeRangePickerOffset): Float =
        (Math.toDegrees(atan2((y - center.y).toDouble(), (x - center.x).toDouble())).toFloat() + 360f) % 360f

    /** The clock angle of this point seen from the centre, 0 to 360. */
    fun toAngle(center: TimeRangePickerOffset): Float = (toDegrees(center) + 90f) % 360f

    /** Whether a touch at (x, y) grabs the handle at this point. */
    fun inDraggableArea(x: Float, y: Float): Boolean = abs(x - this.x) < 60f && abs(y - this.y) < 60f
}

object TimeRangePickerAngle {
    /** Degrees of one hour on a 24-hour clock. */
    const val ANGLE_24HOUR = 15f
    /** Degrees of one minute on a 24-hour clock. */
    const val ANGLE_24HOUR_MINUTE = ANGLE_24HOUR / 60f
}

/** Finds the snapping position nearest to the dragged degrees. */
class BinarySearchNearestByOffsetUseCase {
    operator fun invoke(offsets: List<Float>, degrees: Float): Float {
        val index = offsets.binarySearch(degrees).let { if (it < 0) -it - 1 else it }
        return listOfNotNull(offsets.getOrNull(index - 1), offsets.getOrNull(index)).minBy { abs(it - degrees) }
    }
}
