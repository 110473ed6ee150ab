/*
 * Builds the cleaner_results content lambda, which reads amountCleaned from the entry's arguments
 * and passes it to CleanerResultsDestination.
 */
package ee.evralor.garterio

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.helpers.UiHelpers

/**
 * amountCleaned is null when the entry has no arguments bundle.
 */
fun cleanerResultsRouteContent(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { backStackEntry: NavBackStackEntry ->
        val amountCleaned = backStackEntry.arguments?.getLong("amountCleaned")
        UiHelpers.CleanerResultsDestination(navController, amountCleaned)
    }
