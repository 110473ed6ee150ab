package ee.evralor.garterio.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.graphics.vector.ImageVector
import app.support.SharedHelpers

/**
 * Restart content for the circular icon composable.
 *
 * Re-invokes [SharedHelpers.ImageVectorIcon] with the captured arguments.
 *
 * @property imageVector The [ImageVector] to be displayed as the icon.
 * @property contentDescription A textual description for accessibility purposes.
 * @property iconColor The color of the icon itself.
 * @property backgroundColor The color of the circular background.
 * @property customCircleSize The size of the circular container.
 * @property customIconSize The size of the icon inside the circle.
 * @property changedFlags Flags used by the Compose runtime for change tracking.
 * @property defaultMask Mask used by the Compose runtime for defaulted parameters.
 */
class CircleIconContent(
    private val imageVector: ImageVector,
    private val contentDescription: String?,
    private val iconColor: Long,
    private val backgroundColor: Long,
    private val customCircleSize: Int,
    private val customIconSize: Int,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Restart entry point that replays the arguments captured at creation. The incoming flags
     * argument is ignored.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 of the captured changedFlags is set before it goes through d_2.X. The captured
        // defaultMask is passed unchanged.
        SharedHelpers.ImageVectorIcon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            iconColor = iconColor,
            backgroundColor = backgroundColor,
            customCircleSize = customCircleSize,
            customIconSize = customIconSize,
            composer = composer,
            changed = d_2.X(changedFlags or 1),
            defaultMask = defaultMask
        )
    }
}
