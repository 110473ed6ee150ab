package ee.evralor.garterio.ui.screens.dashboard

import analytics.AnalyticsTracker
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ee.evralor.garterio.ui.theme.GarteRioColors
import ee.evralor.garterio.ui.theme.GarteRioTypography
import app.ui.helpers.UiHelpers

/**
 * Draws one dashboard card: a clickable row holding a text column and a badged icon box. The
 * receiver is never read.
 */
fun DashboardItemCardLambda(
    gaTag: String,
    analyticsUtil: AnalyticsTracker,
    onClick: () -> Unit,
    title: String,
    description: String,
    smallDescription: String?,
    badgeCount: Int,
    iconCompose: (@Composable () -> Unit)?,
    icon: ImageVector?,
): @Composable ColumnScope.() -> Unit = {
    val modifier = Modifier
    val cardModifier = modifier.clickable {
        // Logs the click to analytics before running the card action.
        // gaTag goes both to the debug log and to analytics as the element
        // name. Both happen before onClick, so the click is recorded even if
        // onClick throws.
        Log.d("DashboardButton", "DashboardButton: $gaTag clicked")
        UiHelpers.logElementClickEvent(analyticsUtil, gaTag, "Button")
        onClick.invoke()
    }.heightIn(min = 95.dp).fillMaxWidth()

    val spacing = 12.dp
    // spacing is reused as the column's padding below, so changing it moves both.
    val paddedModifier = cardModifier.padding(spacing)
    val smallSpacing = 4.dp
    val rowModifier = paddedModifier.padding(end = smallSpacing)
    Row(rowModifier, Arrangement.Start, Alignment.CenterVertically) {
        val columnModifier = modifier.padding(horizontal = spacing).weight(1f).fillMaxHeight()
        Column(columnModifier, Arrangement.Top, Alignment.Start) {
            val titleColor = GarteRioColors.textPrimary
            // The title uses the primary color at size 16. The description reuses that color at
            // size 14.
            val titleStyle = MaterialTheme.typography.bodyLarge.copy(
                color = titleColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = GarteRioTypography.fontFamily,
                lineHeight = 16.sp,
            )

            Text(
                title,
                modifier.padding(bottom = smallSpacing),
                maxLines = 2,
                style = titleStyle,
            )

            Text(
                description,
                style = MaterialTheme.typography.bodySmall.copy(color = titleColor, fontSize = 14.sp),
            )

            // With a null smallDescription, the column holds only the title and the description.
            if (smallDescription != null) {
                val smallStyle = MaterialTheme.typography.bodySmall.copy(color = GarteRioColors.textSecondary, fontSize = 12.sp)
                Text(
                    smallDescription,
                    modifier.padding(top = smallSpacing),
                    style = smallStyle,
                )
            }
        }

        // The badge content and the icon content are passed as two separate lambdas.
        BadgedBox(
            badge = {
                // The badge is only shown for a positive count.
                if (badgeCount > 0) {
                    Badge(contentColor = Color.White) {
                        // The badge text is the plain decimal count with no
                        // upper cap: 3 shows "3" and 150 shows "150".
                        Text(badgeCount.toString(), color = Color.White)
                    }
                }
            },
        ) {
            if (iconCompose != null) {
                iconCompose()
            } else if (icon != null) {
                // The card title doubles as the icon's description, and the icon
                // is 40 dp square.
                Image(icon, title, Modifier.size(40.dp))
            }
        }
    }
}
