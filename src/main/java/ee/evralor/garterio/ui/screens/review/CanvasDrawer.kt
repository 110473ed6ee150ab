/*
 * Draws a circle in GarteRioColors.primary on the given canvas scope and passes no other arguments
 * to drawCircle.
 */
package ee.evralor.garterio.ui.screens.review

import canvas.CanvasScope
import ee.evralor.garterio.ui.theme.GarteRioColors

object CanvasDrawer : Function1<CanvasScope, Unit> {
    override fun invoke(scope: CanvasScope) {
        scope.drawCircle(
            color = GarteRioColors.primary,
        )
    }
}
