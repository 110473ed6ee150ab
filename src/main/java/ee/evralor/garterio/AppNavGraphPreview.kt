/*
 * Composable preview that shows the app navigation host by calling UiHelpers.AppNavHost with no
 * arguments.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import app.ui.helpers.UiHelpers

@Composable
fun AppNavGraphPreview() {
    UiHelpers.AppNavHost()
}
