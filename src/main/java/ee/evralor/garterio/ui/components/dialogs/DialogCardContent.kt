/*
 * Places the dialog body inside a full-width BoxWithConstraints with 8dp padding, so the body
 * receives measured constraints from which it caps its scrolling content. Every argument is handed
 * through unchanged; the class only adds that measuring box and padding.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

class DialogCardContent(
    private val iconComposable: (@Composable () -> Unit)?,
    private val iconImageVector: ImageVector?,
    private val gaTag: String,
    private val onDismissRequest: () -> Unit,
    private val scrollState: ScrollState,
    private val title: String?,
    private val description: String?,
    private val checkboxText: String?,
    private val checkboxState: MutableState<Boolean>,
    private val negativeButtonText: String?,
    private val positiveButtonText: String?,
    private val onPositiveClick: ((Boolean) -> Unit)?,
    private val customPositiveButtonColor: Color?,
    private val onNegativeClick: (() -> Unit)?
) {
    @Composable
    operator fun invoke() {
            BoxWithConstraints(Modifier.fillMaxWidth().padding(8.dp)) {
                    // The body is built anew on each composition and invoked with this scope. The
                    // arguments are positional and several share a type, such as the String?
                    // texts, so their order must match DialogBodyContent's constructor exactly.
                    DialogBodyContent(
                        iconComposable, iconImageVector, gaTag, onDismissRequest, scrollState, title, description,
                        checkboxText, checkboxState, negativeButtonText, positiveButtonText, onPositiveClick,
                        customPositiveButtonColor, onNegativeClick
                    )(this)
            }
    }
}
