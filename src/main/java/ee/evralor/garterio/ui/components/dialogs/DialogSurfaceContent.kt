/*
 * Frames the dialog content in a Material3 Card with corners rounded to 12 percent of the shorter
 * side, the theme's background as container colour, primary as content colour, and the default
 * card elevation. The card content is delegated to DialogCardContent, which adds the measuring box
 * and then the body, so each layer only adds its own wrapper and passes all dialog inputs on.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

class DialogSurfaceContent(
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
            val shape = RoundedCornerShape(12)
            val colorScheme = MaterialTheme.colorScheme
            Card(
                shape = shape,
                colors = CardDefaults.cardColors(colorScheme.background, colorScheme.primary),
                elevation = CardDefaults.cardElevation(),
            ) {
                    // Arguments are passed by position in DialogCardContent's constructor order;
                    // swapping same-typed ones such as title and description would compile but
                    // show the wrong text.
                    DialogCardContent(
                        iconComposable, iconImageVector, gaTag, onDismissRequest, scrollState, title, description,
                        checkboxText, checkboxState, negativeButtonText, positiveButtonText, onPositiveClick,
                        customPositiveButtonColor, onNegativeClick
                    )()
            }
    }
}
