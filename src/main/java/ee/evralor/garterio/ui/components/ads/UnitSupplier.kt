/*
 * A shared callback that does nothing, for any () -> Unit parameter.
 */
package ee.evralor.garterio.ui.components.ads

// No-op callback.
internal object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
