/*
 * Supplies stateless Compose helpers for a storage-usage gauge, plus a lookup from string codes to
 * Google Mobile Ads banner sizes. renderUsageIndicator draws a faint 270-degree track and a filled
 * arc proportional to the percentage inside a 170 dp box. It then overlays the percentage and,
 * when both strings are present, the used/total line from renderStorageUsageText. The gauge takes
 * its colour from the current MaterialTheme primary colour.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

import com.google.android.gms.ads.AdSize

abstract class StorageUsageUtils {
    companion object {
        /**
         * Emits two Text nodes with no layout of their own, so they stack only when called inside
         * a Column, as renderUsageIndicator does.
         */
        @Composable
        @JvmStatic
        fun renderStorageUsageText(
            usedStorage: String,
            totalStorage: String
        ) {
            Text(
                text = "storage used",
                style = MaterialTheme.typography.bodySmall,
                modifier = Modifier.padding(bottom = 8.dp)
            )
            // Joins the two strings with a slash, so "3 GB" and "16 GB" give "3 GB/16 GB".
            Text(
                text = "$usedStorage/$totalStorage",
                style = MaterialTheme.typography.bodySmall
            )
        }

        /**
         * usedPercentage drives both the label and the arc; 0 to 100 maps onto the full 270-degree
         * track.
         */
        @Composable
        @JvmStatic
        fun renderUsageIndicator(
            usedPercentage: Int,
            usedStorage: String?,
            totalStorage: String?
        ) {
            // The Canvas fills this square and the Column is centred on it, so the text lands in
            // the middle of the arc.
            Box(
                modifier = Modifier
                    .padding(16.dp)
                    .size(170.dp),
                contentAlignment = Alignment.Center
            ) {
                // Read here because MaterialTheme is only readable in composable scope, and the
                // onDraw lambda runs in a DrawScope instead.
                val color = MaterialTheme.colorScheme.primary
                // Both arcs start at 135 degrees, lower left, since angles run clockwise from
                // three o'clock. They are inset by half the stroke width so the thick stroke stays
                // inside the canvas. The sweep is the percentage times 2.7, so 50 gives 135
                // degrees and 100 covers the whole track.
                Canvas(
                    modifier = Modifier.matchParentSize(),
                    onDraw = {
                        val radius = size.minDimension / 2
                        val strokeWidth = 20.dp.toPx()
                        val startAngle = 135f
                        val sweepAngle =  (usedPercentage.toFloat() * 2.7f);

                        drawArc(
                            color = color.copy(alpha = 0.2f),
                            startAngle = startAngle,
                            sweepAngle = 270f,
                            useCenter = false,
                            style = Stroke(
                                width = strokeWidth,
                                cap = StrokeCap.Round,
                                pathEffect = PathEffect.cornerPathEffect(40f)
                            ),
                            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                            size = Size(radius * 2 - strokeWidth, radius * 2 - strokeWidth)
                        )

                        drawArc(
                            color = color,
                            startAngle = startAngle,
                            sweepAngle =sweepAngle,
                            useCenter = false,
                            style = Stroke(width = strokeWidth, cap = StrokeCap.Round),
                            topLeft = Offset(strokeWidth / 2, strokeWidth / 2),
                            size = Size(radius * 2 - strokeWidth, radius * 2 - strokeWidth)
                        )
                    }
                )
                // Declared after the Canvas, so it draws on top of the arcs.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = "$usedPercentage%",
                        style = MaterialTheme.typography.headlineMedium,
                   )

                    // If either string is null, only the percentage is shown.
                    if (usedStorage != null && totalStorage != null) {
                        renderStorageUsageText(
                            usedStorage = usedStorage,
                            totalStorage = totalStorage,
                          )
                    }

                }
            }
        }

        /**
         * Map a short string code ("banner", "medium_rectangle", etc.) to a concrete AdSize.
         */
        @JvmStatic
        fun adSizeFor(code: String): AdSize = when (code) {
            "banner" -> AdSize.BANNER
            "large_banner" -> AdSize.LARGE_BANNER
            "medium_rectangle" -> AdSize.MEDIUM_RECTANGLE
            "full_banner" -> AdSize.FULL_BANNER
            "leaderboard" -> AdSize.LEADERBOARD
            else -> AdSize.BANNER
        }

    }
}
