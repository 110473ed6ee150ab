/*
 * Wraps the provider content in the app theme, always in light mode.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import ee.evralor.garterio.ui.theme.AppTheme

@Composable
fun ThemeContent(activity: MainActivity) {
    AppTheme.garteRioTheme(darkTheme = false) { ProviderContent(activity) }
}
