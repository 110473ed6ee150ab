package ee.evralor.garterio.features.settings.widget.rows

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.R

/** A title with a switch; tapping the row flips the shown state, the switch reports its own. */
@Composable
fun SwitchRow(title: String, checked: Boolean, onCheckChanged: (Boolean) -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = ToggleCheckLambda(onCheckChanged, checked)).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(title, Modifier.weight(1f))
        Switch(checked, CheckChangedLambda(onCheckChanged))
    }
}

/** A title that runs onClick when tapped. */
@Composable
fun SettingsRow(title: String, onClick: () -> Unit) {
    Text(title, Modifier.fillMaxWidth().clickable(onClick = ClickForwardLambda(onClick)).padding(vertical = 16.dp))
}

/** A title with the current value beneath it; tapping it runs onItemClicked. */
@Composable
fun ClickableSettingRow(
    title: String,
    currentValueDescription: String,
    onItemClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.fillMaxWidth().clickable(onClick = ClickActionLambda(onItemClicked)).padding(vertical = 8.dp)) {
        Text(title)
        Text(currentValueDescription, style = MaterialTheme.typography.bodySmall)
    }
}

/** The do-not-disturb hours, shown as "start - end"; tapping opens the picker. */
@Composable
fun ValueRow(value: String, onClick: () -> Unit) {
    ClickableSettingRow(stringResource(R.string.settings_dnd_hours), value, onClick)
}
