/*
 * Wraps a callback as a function object; invoking it calls onDismiss.
 */
package ee.evralor.garterio.ui.components.dialogs

class DismissRequestAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
