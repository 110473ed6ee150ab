package ee.evralor.garterio.ui.screens.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.DashboardComposableLambdas

/**
 * The limited-access banner: its title row and a button that opens the app's system settings
 * page, where the access to all pictures is given.
 */
@Composable
fun LimitedAccessBanner(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Card(modifier.fillMaxWidth()) {
        DashboardCardContentLambda.instance(this)
        Button(
            OpenAppSettingsAction(context), Modifier.padding(start = 16.dp, bottom = 16.dp),
            content = DashboardComposableLambdas.BUTTON_CONTENT
        )
    }
}
