/*
 * Draws a 24-hour circular time-range picker on a square canvas with draggable start and end
 * handles. Remembered state holds the two times, the canvas centre, each handle's offset and two
 * drag flags, and each handle's angle is derived from its offset and the centre. The size-change
 * updater, the drag detector and the drawer all receive the same state objects, so a change made
 * by one is seen by the others. A launched effect passes each new pair of times to
 * onChangedTimeRange.
 */
package com.lanbelor.timerangepicker

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The picker's colours: the selected range's bar. */
class TimeRangePickerColors(val rangeBarColor: Color)

/** An arc of the clock: the full ring, or the selected range between two degrees. */
data class TimeRangePickerRangeBarStyle(
    val color: Color,
    val centerOffset: TimeRangePickerOffset = TimeRangePickerOffset.Offset(0f, 0f),
    val radius: Float = 0f,
    val startAngle: Float = 0f,
    val sweepAngle: Float = 360f,
    val strokeWidth: Float = 40f,
)

/** How the labels and times in the clock's middle are drawn. */
data class TimeRangePickerTextStyle(
    val fontSize: TextUnit,
    val color: Color,
    val textAlign: Paint.Align = Paint.Align.CENTER,
)

/** Draws an arc of the given style. */
fun DrawScope.drawArc(style: TimeRangePickerRangeBarStyle) {
    /**
     * The bounding square is centred on centerOffset: a centre of (200, 200) and radius 180 give a
     * top-left of (20, 20) and a size of 360. The arc has round caps and no wedge to the centre.
     */
    drawArc(
        color = style.color,
        startAngle = style.startAngle,
        sweepAngle = style.sweepAngle,
        useCenter = false,
        topLeft = Offset(style.centerOffset.x - style.radius, style.centerOffset.y - style.radius),
        size = Size(style.radius * 2, style.radius * 2),
        style = Stroke(style.strokeWidth, cap = StrokeCap.Round),
    )
}

/**
 * A 24-hour clock with two handles: dragging one moves the start or end time, snapped to
 * minuteSpan minutes, and each change is reported through onChangedTimeRange.
 */
@Composable
fun TimeRangePicker(
    startTime: Time,
    endTime: Time,
    colors: TimeRangePickerColors,
    startTimeLabel: String,
    endTimeLabel: String,
    onChangedTimeRange: (Time, Time) -> Unit,
    modifier: Modifier = Modifier,
    hourSpan: Int = 6,
    minuteSpan: Int = 10,
    labelStyle: TimeRangePickerTextStyle = TimeRangePickerTextStyle(14.sp, Color.Gray),
    timeStyle: TimeRangePickerTextStyle = TimeRangePickerTextStyle(28.sp, Color.Black),
) {
    // Kept across recompositions, so the drag detector always receives the same instance.
    val binarySearchNearestByOffsetUseCase = remember { BinarySearchNearestByOffsetUseCase() }
    // Remembered without keys, so the times passed in are used only on first composition; later
    // parameter changes do not reset these states.
    val startTimeState = remember { mutableStateOf(startTime) }
    val endTimeState = remember { mutableStateOf(endTime) }
    val centerOffset = remember { mutableStateOf<TimeRangePickerOffset>(TimeRangePickerOffset.Offset(0f, 0f)) }
    // The centre is still (0, 0) here, so byDegrees gets a radius of 0 × 0.9 = 0 and this offset
    // is (0, 0) until the size-change updater receives both time and offset states.
    val startTimeDragOffset = remember { mutableStateOf(centerOffset.value.byTime(startTime.hour, startTime.minute)) }
    val endTimeDragOffset = remember { mutableStateOf(centerOffset.value.byTime(endTime.hour, endTime.minute)) }
    // Only the Boolean type argument of this cast goes unchecked; the value must still be a
    // MutableState.
    @Suppress("UNCHECKED_CAST")
    val allowStartTimeDrag = remember(calculation = DefaultStateProvider.FALSE_STATE_START) as MutableState<Boolean>
    @Suppress("UNCHECKED_CAST")
    val allowEndTimeDrag = remember(calculation = DefaultStateProvider.FALSE_STATE_END) as MutableState<Boolean>
    // Recomputed when either the handle offset or the centre changes; the result is in canvas
    // degrees from 0 to 360, with 0 at three o'clock.
    val startTimeDragAngle = remember { derivedStateOf { startTimeDragOffset.value.toDegrees(centerOffset.value) } }
    val endTimeDragAngle = remember { derivedStateOf { endTimeDragOffset.value.toDegrees(centerOffset.value) } }
    // The snapping positions, one every minuteSpan minutes, in arc degrees.
    val hourOffset = remember(minuteSpan) {
        derivedStateOf {
            // With minuteSpan 10 there are 144 positions, each 2.5° apart; adding 270 puts 00:00
            // at twelve o'clock, and 06:00 (index 36) gives (90 + 270) % 360 = 0. Sorting is
            // required by the binary search, and a minuteSpan of 0 throws ArithmeticException.
            List(24 * 60 / minuteSpan) { (it * minuteSpan * TimeRangePickerAngle.ANGLE_24HOUR_MINUTE + 270f) % 360f }.sorted()
        }
    }
    // Runs on first composition and again whenever either time value changes, building a notifier
    // and invoking it right away.
    LaunchedEffect(startTimeState.value, endTimeState.value) {
        TimeRangeChangeNotifier(
            { startHour, startMinute, endHour, endMinute ->
                onChangedTimeRange(Time.TimeRangePicker24Time(startHour, startMinute), Time.TimeRangePicker24Time(endHour, endMinute))
            },
            startTimeState,
            endTimeState,
        )()
    }
    // fillMaxWidth with aspectRatio 1 makes the canvas square, so its width and height are equal.
    Canvas(
        modifier.fillMaxWidth().aspectRatio(1f)
            .onSizeChanged(CenterOffsetUpdater(centerOffset, startTimeState, startTimeDragOffset, endTimeState, endTimeDragOffset))
            .pointerInput(Unit) {
                // The key Unit never changes, so the detector is built once; it reads the states
                // through their value, so it still sees later updates.
                TimeRangeDragDetector(
                    startTimeDragOffset, allowStartTimeDrag, endTimeDragOffset, allowEndTimeDrag,
                    binarySearchNearestByOffsetUseCase, hourOffset, centerOffset, startTimeState, endTimeState,
                )(this)
            },
        onDraw = ClockFaceDrawer(
            TimeRangePickerRangeBarStyle(Color.LightGray), TimeRangePickerRangeBarStyle(colors.rangeBarColor),
            hourSpan, minuteSpan, startTimeLabel, endTimeLabel, labelStyle, timeStyle,
            centerOffset, startTimeDragAngle, endTimeDragAngle, startTimeState, endTimeState,
        ),
    )
}
