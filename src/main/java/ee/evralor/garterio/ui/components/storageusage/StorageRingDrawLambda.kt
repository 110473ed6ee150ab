/*
 * Holds the drawing body of a circular storage gauge as a (DrawScope) -> Unit object, so each draw
 * pass paints the same ring from the captured colour and percentage.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import ee.evralor.garterio.ui.theme.GarteRioColors

/**
 * Draws two arcs: the full background track and the progress arc for the given percentage.
 */
class StorageRingDrawLambda(
    private val primaryColor: Color,
    private val percentage: Int,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Both arcs use this stroke width in pixels, so the progress arc lies exactly over the
        // track.
        val strokeWidth = 40f
        // The track is drawn first so the progress arc paints over it; -90 degrees starts at
        // twelve o'clock.
        scope.drawArc(
            color = GarteRioColors.trackColor,
            startAngle = -90f,
            sweepAngle = 360f,
            useCenter = false,
            style = androidx.compose.ui.graphics.drawscope.Stroke(
                width = strokeWidth,
                cap = androidx.compose.ui.graphics.StrokeCap.Round,
            ),
        )
        // The sweep scales linearly: 25 gives 25 * 360 / 100 = 90 degrees, a quarter turn
        // clockwise; percentage is not clamped here.
        scope.drawArc(
            color = primaryColor,
            startAngle = -90f,
            sweepAngle = percentage.toFloat() * 360f / 100,
            useCenter = false,
            style = androidx.compose.ui.graphics.drawscope.Stroke(
                width = strokeWidth,
                cap = androidx.compose.ui.graphics.StrokeCap.Round,
            ),
        )
    }
}
