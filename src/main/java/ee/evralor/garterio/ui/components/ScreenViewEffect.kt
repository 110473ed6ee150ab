package ee.evralor.garterio.ui.components

import analytics.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Effect that logs a screen view analytics event and then runs [onEffect].
 *
 * @property localAnalyticsUtil The utility for tracking analytics events.
 * @property screenName The name of the screen view to be logged.
 * @property onEffect Invoked after the screen view is logged.
 */
class ScreenViewEffect(
    private val localAnalyticsUtil: AnalyticsTracker,
    private val screenName: String,
    private val onEffect: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Logging comes first, so onEffect runs only after logScreenView returns. If logging throws,
     * onEffect is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // First, track the screen view event.
        localAnalyticsUtil.logScreenView(screenName, "")

        // Then, execute the effect-specific logic.
        onEffect()
    }
}
