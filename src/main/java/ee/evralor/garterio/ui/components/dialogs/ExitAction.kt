/*
 * Wraps onExit as a no-argument function object that just calls it.
 */
package ee.evralor.garterio.ui.components.dialogs

class ExitAction(
    private val onExit: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onExit()
    }
}
