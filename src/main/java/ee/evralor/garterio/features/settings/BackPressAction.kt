/*
 * Function object that forwards each invocation to the wrapped back-press callback.
 */
package ee.evralor.garterio.features.settings

class BackPressAction(
    private val onBackPress: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onBackPress.invoke()
    }
}
