/*
 * Renders a scrollable column with a description followed by one clickable row per option, each
 * row holding a radio button, a title and an optional description. Clicking a row passes that
 * option's id to onOptionSelected. The radio shows the selection by comparing ids with
 * selectedOptionId, so a null selection marks no row.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.SelectionOption

class OptionsListLambda(
    private val scrollState: ScrollState,
    private val dialogDescription: String,
    private val options: List<SelectionOption>,
    private val onOptionSelected: (String) -> Unit,
    private val selectedOptionId: String?
) {
    @Composable
    operator fun invoke() {
        // Scrollable column: description followed by one row per option
        Column(Modifier.fillMaxWidth().verticalScroll(scrollState)) {
            Text(dialogDescription)
            // Rows appear in list order; with an empty list, only the description is shown.
            for (option in options) {
                // The click handler is rebuilt only when the callback or the option changes.
                val onClick = remember(onOptionSelected, option) { OptionClickAction(onOptionSelected, option) }
                // The whole row takes the click and the radio has no handler of its own, so
                // tapping the title or the description also selects the option.
                Row(
                    Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable(onClick = onClick),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Selection is by id equality, so several options sharing one id are all
                    // selected.
                    RadioButton(selectedOptionId == option.id, null)
                    Column(Modifier.padding(start = 16.dp)) {
                        Text(option.title, style = MaterialTheme.typography.bodyLarge)
                        // Copied to a local value so that the null check applies to the value that
                        // is drawn.
                        val description = option.description
                        if (description != null) {
                            // The 4 dp top padding separates the optional description from the
                            // title; when the description is null, no text and no gap are added.
                            Text(description, Modifier.padding(top = 4.dp), style = MaterialTheme.typography.bodySmall)
                        }
                    }
                }
            }
        }
    }
}
