/*
 * Builds the app navigation graph as a NavGraphBuilder extension lambda that registers five
 * routes. Each route's content lambda comes from a route factory function, and all of them share
 * the same navController.
 */
package ee.evralor.garterio

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

/**
 * Of the two path arguments in cleaner_results, only amountCleaned is given a type (LongType),
 * which cleanerResultsRouteContent relies on when it calls getLong.
 */
fun appNavGraphBuilder(navController: NavHostController): NavGraphBuilder.() -> Unit = {
    composable("dashboard", content = dashboardRouteContent(navController))
    composable("cleaner", content = cleanerRouteContent(navController))
    composable(
        route = "cleaner_results/{cleanType}/{amountCleaned}",
        arguments =
            listOf(
                navArgument("amountCleaned") { type = NavType.LongType },
            ),
        content = cleanerResultsRouteContent(navController),
    )
    composable("settings", content = settingsRouteContent(navController))
    composable("terms", content = termsRouteContent(navController))
}
