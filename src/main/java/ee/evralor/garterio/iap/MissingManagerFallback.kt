/*
 * Fallback with no usable result: every call throws IllegalStateException.
 */
package ee.evralor.garterio.iap

internal object MissingManagerFallback : () -> Any? {

    override fun invoke(): Any? {
        throw IllegalStateException("No PurchaseManager found!")
    }

}
