/*
 * Provides the shared top app bar for screens. The caller gives the title and the back action, and
 * the back icon is drawn by TopBarBackLambda. actions defaults to an empty block, so callers
 * without actions can leave it out.
 */
package topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ee.evralor.garterio.ui.components.TopBarBackLambda

object TopBars {
    /** The screens' top bar: the back button, the title and optional actions, white on primary. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TopBar(title: String, onBackClick: () -> Unit, actions: @Composable RowScope.() -> Unit = {}) {
        // Only the title and the action icons are set to white; the navigation icon keeps the
        // default content colour from topAppBarColors.
        TopAppBar(
            title = { Text(title) },
            navigationIcon = { TopBarBackLambda(onBackClick)() },
            actions = actions,
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = MaterialTheme.colorScheme.primary,
                titleContentColor = Color.White,
                actionIconContentColor = Color.White,
            ),
        )
    }
}
