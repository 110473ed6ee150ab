/*
 * Zero-argument callback that calls the wrapped onClick function each time it runs.
 */
package ee.evralor.garterio.features.settings.widget.rows

import kotlin.jvm.internal.Lambda

internal class ClickActionLambda(
    private val onClick: () -> Unit,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onClick()
    }
}
