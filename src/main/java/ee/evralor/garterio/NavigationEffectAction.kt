/*
 * Navigates to the dashboard route and clears the back stack.
 */
package ee.evralor.garterio

import androidx.navigation.NavController
import androidx.navigation.navOptions

class NavigationEffectAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        // Popping up to id 0 inclusive removes the existing entries, so dashboard is left alone on
        // the stack.
        navController.navigate(
            "dashboard",
            navOptions { popUpTo(0) { inclusive = true } }
        )
    }
}
