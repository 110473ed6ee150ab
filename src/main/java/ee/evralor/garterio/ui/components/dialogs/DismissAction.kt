/*
 * Forwards each invocation unchanged to onDismiss, with nothing added.
 */
package ee.evralor.garterio.ui.components.dialogs

class DismissAction(private val onDismiss: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
