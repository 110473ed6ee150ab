package ee.evralor.garterio.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import app.config.ExitDialogs

/**
 * Restart content for [ExitDialogs.TrackScreenView].
 *
 * @property screenName The name of the screen to track.
 * @property onEffect Invoked after the screen view is logged.
 * @property changedFlags Flags used by the Compose runtime for change tracking.
 * @property defaultMask Mask used by the Compose runtime for defaulted parameters.
 */
class ScreenTrackingContent(
    private val screenName: String,
    private val onEffect: () -> Unit,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * This ignores the incoming flags and passes the captured flags, with bit 0 set, through
     * d_2.X. The captured defaultMask is passed as it is.
     */
    override fun invoke(composer: Composer, flags: Int) {
        ExitDialogs.TrackScreenView(
            screenName = screenName,
            onEffect = onEffect,
            composer = composer,
            changed = d_2.X(changedFlags or 1),
            defaultMask = defaultMask
        )
    }
}
