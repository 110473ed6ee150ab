package buttons

import analytics.LocalAnalyticsUtil
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ee.evralor.garterio.ui.components.AnalyticsIconButtonClick

/** Buttons whose clicks are reported to analytics. */
object AnalyticsButtons {
    /** An icon button whose clicks are logged as "IconButton" under [gaTag] before [onClick] runs. */
    @Composable
    fun AnalyticsIconButton(
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
        gaTag: String,
        content: @Composable () -> Unit,
    ) {
        val analytics = LocalAnalyticsUtil.current
        IconButton(AnalyticsIconButtonClick(analytics, gaTag, onClick), modifier, enabled, colors, content = content)
    }
}
