package ee.evralor.garterio.ui.components.dialogs

import kotlin.jvm.internal.Lambda

class DismissAction(private val onDismiss: () -> Unit) :
    Lambda<Unit>(0),
    () -> Unit {
    /**
     * Forwards to onDismiss once per call and adds no arguments of its own.
     */
    override fun invoke() {
        onDismiss()
    }
}
