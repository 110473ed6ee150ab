package ee.evralor.garterio.features.settings.widget

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The close icon of the time range picker's close button. The icon is passed an empty content
 * description.
 */
class TimeRangePickerCloseIcon {

    companion object {
        @JvmField
        val instance = TimeRangePickerCloseIcon()
    }

    @Composable
    operator fun invoke() {
        Icon(Icons.Filled.Close, "", tint = Color.LightGray)
    }
}
