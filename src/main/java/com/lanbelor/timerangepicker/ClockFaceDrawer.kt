package com.lanbelor.timerangepicker

import android.graphics.Paint
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n1_2
import kotlin.math.cos
import kotlin.math.sin

/**
 * A drawer to draw faces.
 */
class ClockFaceDrawer(
    private val clockBarStyle: E_2,
    private val rangeBarStyle: E_2,
    private val hourSpan: Int,
    private val minuteSpan: Int,
    private val startTimeLabel: String,
    private val endTimeLabel: String,
    private val labelStyle: F_2,
    private val timeStyle: F_2,
    private val centerOffset: l0_2<TimeRangePickerOffset>,
    private val startTimeDragAngle: n1_2<Float>,
    private val endTimeDragAngle: n1_2<Float>,
    private val startTime: l0_2<Time>,
    private val endTime: l0_2<Time>
) : s5.c_2<B.f_2, Unit> {

    override operator fun invoke(draw: B.f_2) {
        // The ring sits at 90% of half the measured dimension, e.g. 300 gives a radius of 135.
        val radius =
            (
                A.f_2.d(
                    draw.g()
                ) / 2f
                ) * 0.9f

        y_2.a(
            draw,
            D_2.a(clockBarStyle, centerOffset.value, radius, 0.0f, 0.0f, 252)
        )

        val style2 = D_2.a(rangeBarStyle, centerOffset.value, radius, 0.0f, 0.0f, 252)

        val start = startTimeDragAngle.value
        val end = endTimeDragAngle.value

        y_2.a(
            draw,
            D_2.a(
                style2,
                null,
                0f,
                start,
                if (end < start) end - start + 360.0f
                else end - start,
                243
            )
        )

        val hourSpan = hourSpan
        val minuteSpan = minuteSpan

        val bezel = centerOffset.value
        val hourColor = androidx.compose.ui.graphics.v_2.b
        val hourTextSize = s1.e_2.F(
            10
        )
        val paint = Paint()
        paint.color = androidx.compose.ui.graphics.D_2.F(hourColor)
        paint.textSize = draw.q0(hourTextSize)
        paint.textAlign = Paint.Align.CENTER

        // Hour marks run from 80% of half the dimension inward to 95% of that, which is 76%.
        val hourLineRadius = 0.95
        val r_hour_text = 0.8
        val paintSize = 10f

        for (i in 0 until 24) {
            val rHourText =
                (
                    A.f_2.d(
                        draw.g()
                    ) / 2f
                    ) * r_hour_text.toFloat()
            val rHourLine = hourLineRadius * rHourText

            val deg = 15.0f * i.toFloat()
            val rad = Math.toRadians(deg.toDouble()) - Math.PI / 2 // offset -90 degrees
            val startX = (cos(rad) * rHourText + bezel.W()).toFloat()
            val startY = (sin(rad) * rHourText + bezel.b0()).toFloat()
            val endX = (cos(rad) * rHourLine + bezel.W()).toFloat()
            val endY = (sin(rad) * rHourLine + bezel.b0()).toFloat()

            // A label is drawn every hourSpan hours and a line is drawn otherwise. An hourSpan of
            // 0 throws ArithmeticException.
            if (i % hourSpan == 0) {
                val canvas = androidx.compose.ui.graphics.d_2.a(draw.Z().k())
                // The text baseline is pushed down by paintSize so the digits sit roughly centred
                // on the mark end.
                canvas.drawText(
                    "$i",
                    endX,
                    endY + paintSize,
                    paint
                )
            } else {
                B.f_2.m(
                    draw,
                    androidx.compose.ui.graphics.v_2.b,
                    s1.e_2.c(startX, startY),
                    s1.e_2.c(endX, endY),
                    3.0f,
                    1,
                    0.0f,
                    480
                )
            }

            // This gives ticks - 1 marks between hours, e.g. minuteSpan 15 gives 4 ticks and 3
            // marks. A minuteSpan of 0 throws, and a minuteSpan above 60 gives 0 ticks and no
            // marks.
            val ticks = 60 / minuteSpan
            for (j in 1 until ticks) {
                // Skips the first mark after a labelled hour and mark 5 of the hour before one.
                // With minuteSpan 10, mark 5 is the last, so both neighbours of each label stay
                // clear.
                if ((
                    i % hourSpan != hourSpan - 1 ||
                        j != 5
                    ) &&
                    (
                        i % hourSpan != 0 ||
                            j != 1
                        )
                ) {
                    val degree = 15.0f / ticks * j + deg

                    val rad = Math.toRadians(degree.toDouble())
                    val startHour =
                        s1.e_2.c(
                            (cos(rad) * rHourText + bezel.W()).toFloat(),
                            (sin(rad) * rHourText + bezel.b0()).toFloat()
                        )

                    val endHour =
                        s1.e_2.c(
                            (cos(rad) * rHourLine + bezel.W()).toFloat(),
                            (sin(rad) * rHourLine + bezel.b0()).toFloat()
                        )

                    B.f_2.m(
                        draw,
                        androidx.compose.ui.graphics.v_2.d,
                        startHour,
                        endHour,
                        2.0f,
                        1,
                        0.5f,
                        416
                    )
                }
            }
        }
        // Current values are read once so all four texts reflect one consistent state.
        val center = centerOffset.value
        val startTime = startTime.value
        val endTime = endTime.value

        val startTimeLabel = startTimeLabel
        val endTimeLabel = endTimeLabel

        val labelStyle = labelStyle
        val timeStyle = timeStyle

        val composeCanvas = draw.Z().k()
        val canvas = androidx.compose.ui.graphics.d_2.a(composeCanvas)

        val paint_ = Paint()
        paint_.color = androidx.compose.ui.graphics.D_2.F(labelStyle.b())
        paint_.textSize = draw.q0(labelStyle.a())
        paint_.textAlign = labelStyle.c()

        // The four lines sit at cy - 3cy/10, cy - cy/10, cy + cy/10 and cy + 3cy/10, e.g. cy 200
        // gives 140, 180, 220 and 260.
        canvas.drawText(
            startTimeLabel,
            center.W(),
            center.b0() - (center.b0() / paintSize) * 3f,
            paint_
        )

        val canvas2 = androidx.compose.ui.graphics.d_2.a(composeCanvas)

        val startTimeText = startTime.z()

        val paint2 = Paint()
        paint2.setColor(androidx.compose.ui.graphics.D_2.F(timeStyle.b()))
        paint2.setTextSize(draw.q0(timeStyle.a()))
        paint2.setTextAlign(timeStyle.c())

        canvas2.drawText(
            startTimeText,
            center.W(),
            center.b0() - (center.b0() / paintSize),
            paint2
        )

        val canvas3 = androidx.compose.ui.graphics.d_2.a(composeCanvas)

        val paint3 = Paint()
        paint3.setColor(androidx.compose.ui.graphics.D_2.F(labelStyle.b()))
        paint3.setTextSize(draw.q0(labelStyle.a()))
        paint3.setTextAlign(labelStyle.c())

        canvas3.drawText(
            endTimeLabel,
            center.W(),
            center.b0() + (center.b0() / paintSize) * 1,
            paint3
        )

        val canvas4 = androidx.compose.ui.graphics.d_2.a(composeCanvas)

        val endTimeText = endTime.z()

        val paint4 = Paint()
        paint4.setColor(androidx.compose.ui.graphics.D_2.F(timeStyle.b()))
        paint4.setTextSize(draw.q0(timeStyle.a()))
        paint4.setTextAlign(timeStyle.c())

        canvas4.drawText(
            endTimeText,
            center.W(),
            center.b0() + (center.b0() / paintSize) * 3,
            paint4
        )
    }
}
