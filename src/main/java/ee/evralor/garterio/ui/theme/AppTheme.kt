package ee.evralor.garterio.ui.theme

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * Central theming entry for the app. The color scheme is built from [GarteRioColors] and
 * applied together with [GarteRioTypography].
 */
internal object AppTheme {
    val colorScheme =
        lightColorScheme(
            primary = GarteRioColors.primary,
            secondary = GarteRioColors.secondary,
            tertiary = GarteRioColors.tertiary,
            background = GarteRioColors.background,
            surface = GarteRioColors.surface,
            error = GarteRioColors.error,
        )

    @Composable
    fun garteRioTheme(
        darkTheme: Boolean = (LocalConfiguration.current.uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES,
        content: @Composable () -> Unit,
    ) {
        // Default follows the system night mode
        MaterialTheme(colorScheme = colorScheme, typography = GarteRioTypography.typography, content = content)
    }
}
