/*
 * Shows a message with a "do not ask again" checkbox and label below it. Checking or unchecking
 * the box writes the new value to doNotAskAgainState through DoNotAskAgainChangeAction and then
 * calls removeDeletionConfirmationAlert.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class DeletionConfirmationLambda(
    private val removeDeletionConfirmationAlert: () -> Unit,
    private val doNotAskAgainState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Column: message text, then a row with the "do not ask again" checkbox and its label
        Column(Modifier, Arrangement.Top, Alignment.Start) {
        // The message comes from a string resource, so its text depends on the current locale.
        Text(stringResource(2131820598))
        // The 16 dp top padding separates the checkbox row from the message.
        val rowModifier = Modifier.padding(top = 16.dp)
        Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
        // Reading the state here makes this part redraw whenever the stored value changes.
        val doNotAskAgain: Boolean = doNotAskAgainState.value
        // Rebuilt only when the callback changes; the state object is not a key.
        val onCheckedChange = remember(removeDeletionConfirmationAlert) {
            DoNotAskAgainChangeAction(removeDeletionConfirmationAlert, doNotAskAgainState)
        }
        Checkbox(doNotAskAgain, onCheckedChange)
        // An 8 dp gap sits between the checkbox and its label.
        Spacer(Modifier.width(8.dp))
        val label = stringResource(2131820693)
        Text(label, style = MaterialTheme.typography.bodyMedium)
        }
        }
    }
}
