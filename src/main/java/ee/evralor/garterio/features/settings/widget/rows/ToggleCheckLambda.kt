/*
 * Callback that reports the opposite of the checked value captured at construction, so a click
 * flips the state.
 */
package ee.evralor.garterio.features.settings.widget.rows

import kotlin.jvm.internal.Lambda

class ToggleCheckLambda(
    private val onCheckChanged: (Boolean) -> Unit,
    private val checked: Boolean,
) : Lambda<Unit>(0), Function0<Unit> {
    override operator fun invoke() {
        onCheckChanged(!checked)
    }
}
