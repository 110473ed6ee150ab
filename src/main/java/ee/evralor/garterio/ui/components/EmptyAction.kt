package ee.evralor.garterio.ui.components

/**
 * A no-operation `() -> Unit`, used as a shared default for optional callbacks.
 */
object EmptyAction : () -> Unit {
    /**
     * Shared singleton, so every default use is the same instance and allocates nothing.
     */
    override fun invoke() {
        // Intentionally empty.
    }
}
