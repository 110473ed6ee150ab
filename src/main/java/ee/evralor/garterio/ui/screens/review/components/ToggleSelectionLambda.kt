/*
 * Turns a checked-change callback into a plain onToggleSelection call, discarding the new value.
 */
package ee.evralor.garterio.ui.screens.review.components

internal class ToggleSelectionLambda(
    private val onToggleSelection: () -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onToggleSelection.invoke()
    }
}
