/*
 * Lambda that throws IllegalStateException whenever it is invoked, so it never returns a value.
 */
package ee.evralor.garterio

val purchaseManagerNotFound: () -> Any = {
    throw IllegalStateException("No PurchaseManager found!")
}
