package ee.evralor.garterio.features.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import topbar.TopBars

class SettingsTopBar(
    private val onBackPress: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(2131820989)
        // Reuse the remembered click handler unless the callback instance changed, so clicks
        // never reach an outdated callback.
        val onClick = remember(onBackPress) { BackPressAction(onBackPress) }
        TopBars.TopBar(title, onClick)
    }
}
