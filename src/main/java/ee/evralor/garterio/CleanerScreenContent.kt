package ee.evralor.garterio

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController as Y
import app.ui.helpers.UiHelpers

@Composable
fun CleanerScreenContent(navController: Y) {
    // Same helper as cleanerRouteContent uses for the "cleaner" route.
    UiHelpers.CleanerDestination(navController)
}
