package dialog

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.window.Dialog
import ee.evralor.garterio.ui.components.dialogs.DialogSurfaceContent

/** The app's dialog, which every confirmation, warning and choice dialog of the app calls. */
object AppCustomDialogs {
    /**
     * A dialog with a close button, an optional icon, title, description and "don't ask again"
     * checkbox, and a negative and a positive button; the positive click receives the checkbox
     * value.
     */
    @Composable
    fun AppCustomDialog(
        onPositiveClick: (Boolean) -> Unit,
        onDismissRequest: () -> Unit,
        onNegativeClick: (() -> Unit)? = null,
        title: String? = null,
        description: String? = null,
        positiveButtonText: String? = null,
        customPositiveButtonColor: Color? = null,
        negativeButtonText: String? = null,
        checkboxText: String? = null,
        iconComposable: (@Composable () -> Unit)? = null,
        iconImageVector: ImageVector? = null,
        gaTag: String,
    ) {
        val scrollState = rememberScrollState()
        val checkboxState = remember { mutableStateOf(false) }
        Dialog(onDismissRequest = onDismissRequest) {
            DialogSurfaceContent(
                iconComposable, iconImageVector, gaTag, onDismissRequest, scrollState, title, description,
                checkboxText, checkboxState, negativeButtonText, positiveButtonText, onPositiveClick,
                customPositiveButtonColor, onNegativeClick
            )()
        }
    }
}
