/*
 * Captures every argument of optionDialog so the call can be replayed later with a composer. Each
 * invoke forwards them unchanged, except that changed goes through d_2.X after its lowest bit is
 * set.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.n_2
import model.SelectionOption
import optiondialog.optionDialog

/**
 * These values are fixed at construction, so every invoke draws the same options and selection
 * until a new instance is made.
 */
class OptionDialogLambda(
    private val showDialog: Boolean,
    private val onDismissRequest: () -> Unit,
    private val options: List<SelectionOption>,
    private val selectedOptionId: String?,
    private val onOptionSelected: (String?) -> Unit,
    private val dialogTitle: String,
    private val dialogDescription: String,
    private val changed: Int
) : Function2<n_2, Int, Unit> {
    override fun invoke(composer: n_2, flags: Int) {
        optionDialog(showDialog, onDismissRequest, options, selectedOptionId, onOptionSelected, dialogTitle,
            dialogDescription, composer, androidx.compose.runtime.d_2.X(changed or 1))
    }
}
