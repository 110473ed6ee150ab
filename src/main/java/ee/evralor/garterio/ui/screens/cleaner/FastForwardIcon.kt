package ee.evralor.garterio.ui.screens.cleaner

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.runtime.Composable

import app.support.SharedHelpers

// Icon shown on the confirm button of the new scan dialog
internal val fastForwardIcon: @Composable () -> Unit = {
	SharedHelpers.ImageVectorIcon(Icons.Filled.FastForward, null)
}
