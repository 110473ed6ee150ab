/*
 * Boolean callback that passes each checked-state change unchanged to the wrapped onCheckChanged
 * function.
 */
package ee.evralor.garterio.features.settings.widget.rows

import kotlin.jvm.internal.Lambda

internal class CheckChangedLambda(
    private val onCheckChanged: (Boolean) -> Unit,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override operator fun invoke(checked: Boolean) {
        onCheckChanged(checked)
    }
}
