/*
 * Shows a single-choice dialog only while showDialog is true. Cancel and an outside tap both call
 * onDismissRequest, and the confirm slot is empty, so the dialog hides only when the caller sets
 * showDialog to false. The option rows come from OptionsListLambda.
 */
package optiondialog

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.ui.components.dialogs.OptionsListLambda
import model.SelectionOption

/**
 * While showDialog holds: the title, then the description and one radio row per option, and a
 * button that dismisses the dialog.
 */
@Composable
fun optionDialog(
    showDialog: Boolean,
    onDismissRequest: () -> Unit,
    options: List<SelectionOption>,
    selectedOptionId: String?,
    onOptionSelected: (String) -> Unit,
    dialogTitle: String,
    dialogDescription: String,
) {
    if (showDialog) {
        // The scroll state is remembered inside the if, so its position is dropped when the dialog
        // hides and starts over when it reopens.
        val scrollState = rememberScrollState()
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {},
            dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(dialogTitle) },
            text = { OptionsListLambda(scrollState, dialogDescription, options, onOptionSelected, selectedOptionId)() },
        )
    }
}
