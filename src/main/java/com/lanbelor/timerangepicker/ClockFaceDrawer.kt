/*
 * Draws the whole clock face on each call: a full bar arc, the selected range arc between the two
 * drag angles, 24 hour positions with numbers or ticks, minor marks between them, and four text
 * lines in the middle for the start and end labels and times. All positions are measured from the
 * shared centerOffset state and the canvas width.
 */
package com.lanbelor.timerangepicker

import android.graphics.Paint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.sp
import kotlin.math.cos
import kotlin.math.sin

/**
 * A drawer to draw faces.
 */
class ClockFaceDrawer(
    private val clockBarStyle: TimeRangePickerRangeBarStyle,
    private val rangeBarStyle: TimeRangePickerRangeBarStyle,
    private val hourSpan: Int,
    private val minuteSpan: Int,
    private val startTimeLabel: String,
    private val endTimeLabel: String,
    private val labelStyle: TimeRangePickerTextStyle,
    private val timeStyle: TimeRangePickerTextStyle,
    private val centerOffset: MutableState<TimeRangePickerOffset>,
    private val startTimeDragAngle: State<Float>,
    private val endTimeDragAngle: State<Float>,
    private val startTime: MutableState<Time>,
    private val endTime: MutableState<Time>
) : (DrawScope) -> Unit {

    override operator fun invoke(draw: DrawScope) {
        // Both arcs use 90% of half the width, so a 400 px wide canvas gives 180. Height is not
        // used.
        val radius =
            (
                draw.size.width / 2f
                ) * 0.9f

        draw.drawArc(
            clockBarStyle.copy(centerOffset = centerOffset.value, radius = radius)
        )

        val rangeStyle = rangeBarStyle.copy(centerOffset = centerOffset.value, radius = radius)

        val start = startTimeDragAngle.value
        val end = endTimeDragAngle.value

        // The sweep wraps past the top when the end angle is smaller than the start. Start 300 and
        // end 60 give 60 - 300 + 360 = 120 rather than -240. Equal angles give a sweep of 0.
        draw.drawArc(
            rangeStyle.copy(
                startAngle = start,
                sweepAngle = if (end < start) end - start + 360.0f
                else end - start
            )
        )

        val clockCenter = centerOffset.value
        val hourColor = Color.Black
        val hourTextSize = 10.sp
        val paint = Paint()
        paint.color = hourColor.toArgb()
        paint.textSize = with(draw) { hourTextSize.toPx() }
        paint.textAlign = Paint.Align.CENTER

        val hourLineRadius = 0.95
        val hourTextRadius = 0.8
        val paintSize = 10f

        for (i in 0 until 24) {
            // The tick ring runs from 80% of half the width inward to 95% of that. Width 400 gives
            // 160 down to 152. Hour numbers are placed at the inner point.
            val rHourText =
                (
                    draw.size.width / 2f
                    ) * hourTextRadius.toFloat()
            val rHourLine = hourLineRadius * rHourText

            val deg = TimeRangePickerAngle.ANGLE_24HOUR * i.toFloat()
            // Subtracting π/2 puts hour 0 at the top, where cos is 0 and sin is -1. Because screen
            // y grows downward, increasing angles then run clockwise.
            val rad = Math.toRadians(deg.toDouble()) - Math.PI / 2 // offset -90 degrees
            val startX = (cos(rad) * rHourText + clockCenter.x).toFloat()
            val startY = (sin(rad) * rHourText + clockCenter.y).toFloat()
            val endX = (cos(rad) * rHourLine + clockCenter.x).toFloat()
            val endY = (sin(rad) * rHourLine + clockCenter.y).toFloat()

            // Every hourSpan-th hour gets a number instead of a tick. The baseline is pushed 10 px
            // below the inner point, and the text is centred horizontally on it. All other hours
            // get a black 3 px tick.
            if (i % hourSpan == 0) {
                val canvas = draw.drawContext.canvas.nativeCanvas
                canvas.drawText(
                    "$i",
                    endX,
                    endY + paintSize,
                    paint
                )
            } else {
                draw.drawLine(
                    Color.Black,
                    Offset(startX, startY),
                    Offset(endX, endY),
                    3.0f,
                    StrokeCap.Round
                )
            }

            // Integer division splits each hour into ticks parts, so minuteSpan must be nonzero.
            // minuteSpan 10 gives ticks 6 and marks for j = 1 to 5. A span that does not divide 60
            // is truncated: 7 gives 8.
            val ticks = 60 / minuteSpan
            for (j in 1 until ticks) {
                // Mark 5 is left out in the hour just before a numbered hour, and mark 1 in a
                // numbered hour. With hourSpan 3, hours 2, 5 and 8 drop j = 5, and hours 0, 3 and
                // 6 drop j = 1. With hourSpan 1, every hour drops both.
                if ((
                    i % hourSpan != hourSpan - 1 ||
                        j != 5
                    ) &&
                    (
                        i % hourSpan != 0 ||
                            j != 1
                        )
                ) {
                    // Minor mark j sits j/ticks of the way from hour i toward hour i + 1.
                    val degree = TimeRangePickerAngle.ANGLE_24HOUR / ticks * j + deg

                    val rad = Math.toRadians(degree.toDouble()) - Math.PI / 2 // offset -90 degrees, as the hours
                    val markStart =
                        Offset(
                            (cos(rad) * rHourText + clockCenter.x).toFloat(),
                            (sin(rad) * rHourText + clockCenter.y).toFloat()
                        )

                    val markEnd =
                        Offset(
                            (cos(rad) * rHourLine + clockCenter.x).toFloat(),
                            (sin(rad) * rHourLine + clockCenter.y).toFloat()
                        )

                    draw.drawLine(
                        Color.Gray,
                        markStart,
                        markEnd,
                        2.0f,
                        StrokeCap.Round,
                        alpha = 0.5f
                    )
                }
            }
        }
        val center = centerOffset.value
        val startTime = startTime.value
        val endTime = endTime.value

        val canvas = draw.drawContext.canvas.nativeCanvas

        val startLabelPaint = Paint()
        startLabelPaint.color = labelStyle.color.toArgb()
        startLabelPaint.textSize = with(draw) { labelStyle.fontSize.toPx() }
        startLabelPaint.textAlign = labelStyle.textAlign

        // The four lines are stacked around the center at fractions of center.y, using paintSize
        // 10 as the divisor. With center.y 200, the baselines are 140 for the start label, 180 for
        // the start time, 220 for the end label and 260 for the end time.
        canvas.drawText(
            startTimeLabel,
            center.x,
            center.y - (center.y / paintSize) * 3f,
            startLabelPaint
        )

        val startTimeText = startTime.formatText

        val startTimePaint = Paint()
        startTimePaint.setColor(timeStyle.color.toArgb())
        startTimePaint.setTextSize(with(draw) { timeStyle.fontSize.toPx() })
        startTimePaint.setTextAlign(timeStyle.textAlign)

        canvas.drawText(
            startTimeText,
            center.x,
            center.y - (center.y / paintSize),
            startTimePaint
        )

        val endLabelPaint = Paint()
        endLabelPaint.setColor(labelStyle.color.toArgb())
        endLabelPaint.setTextSize(with(draw) { labelStyle.fontSize.toPx() })
        endLabelPaint.setTextAlign(labelStyle.textAlign)

        canvas.drawText(
            endTimeLabel,
            center.x,
            center.y + (center.y / paintSize) * 1,
            endLabelPaint
        )

        val endTimeText = endTime.formatText

        val endTimePaint = Paint()
        endTimePaint.setColor(timeStyle.color.toArgb())
        endTimePaint.setTextSize(with(draw) { timeStyle.fontSize.toPx() })
        endTimePaint.setTextAlign(timeStyle.textAlign)

        canvas.drawText(
            endTimeText,
            center.x,
            center.y + (center.y / paintSize) * 3,
            endTimePaint
        )
    }
}
