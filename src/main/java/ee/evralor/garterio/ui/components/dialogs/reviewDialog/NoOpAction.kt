/*
 * A shared singleton callback for places that require an action but need none.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

/** Do nothing */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
