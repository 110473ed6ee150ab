/*
 * Three shared callbacks that do nothing when invoked; the kind passed in is not kept.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

internal class NoOpAction private constructor(kind: Int) : Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        val NOOP_DEFAULT = NoOpAction(0)
        val NOOP_FIRST = NoOpAction(1)
        val NOOP_SECOND = NoOpAction(2)
    }
}
