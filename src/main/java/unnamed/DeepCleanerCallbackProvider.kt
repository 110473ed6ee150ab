/*
 * Wraps a click callback in a provider that returns the same callback each time it is called.
 */
package unnamed

class DeepCleanerCallbackProvider(private val onDeepCleanerPressed: () -> Unit) : () -> () -> Unit {

    override fun invoke(): () -> Unit = onDeepCleanerPressed
}
