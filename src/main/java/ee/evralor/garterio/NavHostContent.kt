/*
 * Composable lambda that hands its NavController to UiHelpers.launchNavigationEffect.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavController
import app.ui.helpers.UiHelpers

class NavHostContent(
    private val navController: NavController,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Ignores the incoming flags and passes the captured changed value with bit 0 forced on.
        UiHelpers.launchNavigationEffect(navController, composer, updateChangedFlags(changed or 1))
    }
}
