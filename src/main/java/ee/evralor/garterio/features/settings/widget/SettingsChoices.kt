/*
 * Shows the comparison timeframe setting as a tappable row with an option dialog, plus a dialog
 * that asks before data is deleted. One remembered showDialog flag is passed to the row's open
 * lambda and to the dialog's close and select lambdas. Its value decides whether the option dialog
 * is shown. The picked timeframe is reported through onValueChange, and the current value is
 * marked by its entry name.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.R
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.widget.rows.ClickableSettingRow
import model.SelectionOption
import optiondialog.optionDialog

/**
 * Each timeframe has its own title string. The when covers every entry, so a new entry fails to
 * compile until it gets a title here.
 */
private val ComparisonTimeframe.titleRes: Int
    get() = when (this) {
        ComparisonTimeframe.OneDay -> R.string.comparison_timeframe_one_day
        ComparisonTimeframe.SevenDays -> R.string.comparison_timeframe_seven_days
        ComparisonTimeframe.AllTime -> R.string.comparison_timeframe_all_time
    }

/** The comparison timeframe row; it opens the timeframe choices and reports the one picked. */
@Composable
fun ChoiceSettingItem(currentValue: ComparisonTimeframe, onValueChange: (ComparisonTimeframe) -> Unit) {
    // The flag is remembered so the open state survives recomposition, and it starts closed.
    val showDialog = remember { mutableStateOf(false) }
    // Option ids are the entry names, which SelectValueAndCloseLambda turns back into entries.
    val options = ComparisonTimeframe.entries.map { SelectionOption(it.name, stringResource(it.titleRes)) }
    // The row shows the title of the current value under the setting's title.
    ClickableSettingRow(
        stringResource(R.string.comparison_timeframe_title),
        stringResource(currentValue.titleRes),
        remember { OpenDialogLambda(showDialog) },
    )
    // Only the select lambda is keyed on onValueChange, so a new callback builds a new lambda. The
    // open and close lambdas are kept across recompositions.
    optionDialog(
        showDialog.value,
        remember { CloseDialogLambda(showDialog) },
        options,
        currentValue.name,
        remember(onValueChange) { SelectValueAndCloseLambda(showDialog, onValueChange) },
        stringResource(2131820629),
        stringResource(R.string.comparison_timeframe_description),
    )
}

/** Asks before the user's data is deleted; confirming reports true. */
@Composable
fun ConfirmDialog(onDismissRequest: () -> Unit, onPositiveClick: (Boolean) -> Unit) {
    // The dismiss button and a tap outside the dialog both call onDismissRequest; only the confirm
    // button calls onPositiveClick.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { TextButton({ onPositiveClick(true) }) { Text(stringResource(R.string.settings_delete_data_confirm)) } },
        dismissButton = { TextButton(onDismissRequest) { Text(stringResource(R.string.settings_delete_data_dismiss)) } },
        title = { Text(stringResource(2131820686)) },
        text = { Text(stringResource(R.string.settings_delete_data_message)) },
    )
}
