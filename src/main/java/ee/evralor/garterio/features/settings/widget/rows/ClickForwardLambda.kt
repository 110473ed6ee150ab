/*
 * Zero-argument callback that forwards every invocation directly to the wrapped onClick function.
 */
package ee.evralor.garterio.features.settings.widget.rows

import kotlin.jvm.internal.Lambda

internal class ClickForwardLambda(
    private val onClick: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
