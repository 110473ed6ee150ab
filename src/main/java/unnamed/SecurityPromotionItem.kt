/*
 * Shows the security promotion card only while the State holds a promotion. The title and
 * description come from that promotion's resources, and clicks go to SecurityPromoClick.
 */
package unnamed

import app.config.ExitDialogs
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun SecurityPromotionItem(
    showSecurityPromotionBanner: State<SecurityPromotion?>,
    dashboardVM: DashboardViewModel,
) {
    // The value is read once, so the null check and every use below see the same promotion.
    val promotion = showSecurityPromotionBanner.value
    if (promotion != null) {
        // The promotion's name is placed inside the label, so each promotion gets its own screen
        // string.
        ExitDialogs.TrackScreenView("Security Promotion ${promotion.name} - Dashboard")
        val title = stringResource(promotion.titleRes)
        val description = stringResource(promotion.descriptionRes)
        val buttonText = stringResource(R.string.dashboard_security_button_install)
        val icon = Icons.AutoMirrored.Filled.KeyboardArrowRight
        val modifier = Modifier.padding(bottom = 12.dp)
        // This call differs from the deep cleaner card in three ways: it passes install button
        // text, it passes the shared securityPromotionContent, and it uses only bottom padding.
        CleanerUiHelpers.ActionCard(
            title, description, buttonText, icon,
            SecurityPromoClick(dashboardVM), DashboardComposableSingletons.securityPromotionContent, modifier,
            "Security Promotion - Dashboard"
        )
    }
}
