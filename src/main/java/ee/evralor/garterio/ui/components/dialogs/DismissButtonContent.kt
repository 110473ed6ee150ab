/*
 * Composable content for a dialog's dismiss button. It remembers one click lambda that calls
 * onDismiss, rebuilding it only when onDismiss has changed or nothing is stored yet. The click
 * lambda and a fixed label are then passed to a text button, so the button gets a stable callback
 * across recompositions.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.material3.z2_2
import androidx.compose.runtime.Composer

class DismissButtonContent(
    private val onDismiss: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The changed bits masked with 0b1011 equal 0b0010 when the caller reports nothing
        // changed, and together with composer.skipping this lets the whole group be skipped.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(380711679)
            val onDismissChanged = composer.changed(onDismiss)
            var onClick = composer.rememberedValue()
            if (onDismissChanged || onClick == Composer.Empty) {
                onClick = {
                    onDismiss()
                }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            // Text button with all optional parameters left at their defaults
            z2_2.f(
                onClick as Function0<Unit>,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                DismissButtonLabel.content,
                composer,
                805306368,
                510
            )
        }
    }
}
