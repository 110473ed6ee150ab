/*
 * Adapts onDismiss to a Boolean callback, calling it whatever value arrives.
 */
package ee.evralor.garterio.ui.components.dialogs

class DismissOnBooleanAction(
    private val onDismiss: () -> Unit
) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        onDismiss()
    }
}
