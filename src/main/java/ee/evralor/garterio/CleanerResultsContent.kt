/*
 * Composable that forwards the navController and the possibly null cleaned amount to
 * UiHelpers.CleanerResultsDestination unchanged.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

@Composable
fun CleanerResultsContent(navController: NavHostController, amountCleaned: Long?) {
    UiHelpers.CleanerResultsDestination(navController, amountCleaned)
}
