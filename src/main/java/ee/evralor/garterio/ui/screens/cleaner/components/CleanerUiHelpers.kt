/*
 * Renders the cleaner screen's scan entries and a dashboard action card in Compose. ContentView
 * draws one ScanItemRow for a ScanState, passing its click through ScannedItemClickHandler, and
 * adds the tips banner below it while the scan runs. ScanItemRow reads the item through the
 * private category, foundSize and description accessors and lays out a category icon, a text
 * column and a trailing status slot, followed by a divider. The category icon is kept in
 * IconCache, so every row and every recomposition shares one ImageVector. ActionCard is separate
 * from the scan row: it wraps DashboardItemCardLambda in a white rounded Card and gives it the
 * analytics tracker from the composition local.
 */
package ee.evralor.garterio.ui.screens.cleaner.components


import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp


import analytics.LocalAnalyticsUtil
import icons.IconCache
import scanstate.HomeItemType
import scanstate.ScanState
import scanstate.ScanStatus
import ee.evralor.garterio.ui.screens.cleaner.CleanerScreenUtils
import statusicon.StatusIcons
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import ee.evralor.garterio.ui.screens.dashboard.DashboardItemCardLambda
import ee.evralor.garterio.ui.theme.GarteRioColors



// The item state's fields under the names the scan row reads.
private val ScanState.category get() = type
/**
 * The row treats a null or non-positive size the same way: no "Found" line is shown.
 */
private val ScanState.foundSize get() = size
/**
 * A null description leaves out the row's second text line.
 */
private val ScanState.description get() = text

abstract class CleanerUiHelpers {
    companion object {
        /**
         * The scan's item: its row, which hands clicks on once the item is SCANNED, and while the
         * scan runs the tips.
         */
        @Composable
        @JvmStatic
        fun ContentView(item: ScanState, isRunning: Boolean, onClick: () -> Unit) {
            // The caller's onClick is not attached directly: the row receives the wrapper built by
            // ScannedItemClickHandler from the item and onClick.
            ScanItemRow(item, isRunning, ScannedItemClickHandler(item, onClick))
            // The banner is emitted after the row as a sibling, so it sits below it in the
            // caller's layout and leaves composition as soon as isRunning turns false.
            if (isRunning) CleanerScreenUtils.ShuffledTipsBanner()
        }

        /**
         * The whole row is clickable, and the divider is emitted after the Row rather than inside
         * it, so it spans the full width without the row's 8dp padding.
         */
        @Composable
        @JvmStatic
        fun ScanItemRow(
            item: ScanState,
            isRunning: Boolean = false,
            onClick: () -> Unit,
        ) {
            // Modifier order matters here: padding comes before clickable, so the 8dp margin
            // around the content does not react to clicks. heightIn sets only a minimum of 77dp,
            // so the row grows when both the size line and the description line are shown.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 77.dp)
                    .padding(8.dp)
                    .clickable { onClick() },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The same label is used in three places: the icon's content description, the
                // title text, and the format argument of the scanned icon's description.
                val label = stringResource(2131820746)
                // The category icon is built once and cached.
                val icon = when (item.category) {
                    // Because of the elvis operator, the builder runs only while
                    // IconCache.listSimilarPics is null. Viewport and default size are both 40, so
                    // one path unit equals one dp.
                    HomeItemType.SIMILAR_PICTURES -> IconCache.listSimilarPics ?: ImageVector.Builder(
                        name = "ListSimilarPics",
                        defaultWidth = 40.dp,
                        defaultHeight = 40.dp,
                        viewportWidth = 40f,
                        viewportHeight = 40f,
                    )
                        .path(fill = SolidColor(Color(0xFFBDEED7))) {
                            // These four steps draw a disc of radius 20 that fills the viewport.
                            // The pen moves to the centre (20,20), then 20 units left to (0,20).
                            // Two large half arcs then sweep to (40,20) and back.
                            moveTo(20f, 20f)
                            moveToRelative(-20f, 0f)
                            arcToRelative(20f, 20f, 0f, true, true, 40f, 0f)
                            arcToRelative(20f, 20f, 0f, true, true, -40f, 0f)
                        }
                        .path(fill = SolidColor(Color(0xFF090F13))) {
                            moveTo(27.5f, 11f)
                            horizontalLineTo(15.5f)
                            curveTo(15.1022f, 11f, 14.7206f, 11.158f, 14.4393f, 11.4393f)
                            curveTo(14.158f, 11.7206f, 14f, 12.1022f, 14f, 12.5f)
                            verticalLineTo(14f)
                            horizontalLineTo(12.5f)
                            curveTo(12.1022f, 14f, 11.7206f, 14.158f, 11.4393f, 14.4393f)
                            curveTo(11.158f, 14.7206f, 11f, 15.1022f, 11f, 15.5f)
                            verticalLineTo(27.5f)
                            curveTo(11f, 27.8978f, 11.158f, 28.2794f, 11.4393f, 28.5607f)
                            curveTo(11.7206f, 28.842f, 12.1022f, 29f, 12.5f, 29f)
                            horizontalLineTo(24.5f)
                            curveTo(24.8978f, 29f, 25.2794f, 28.842f, 25.5607f, 28.5607f)
                            curveTo(25.842f, 28.2794f, 26f, 27.8978f, 26f, 27.5f)
                            verticalLineTo(26f)
                            horizontalLineTo(27.5f)
                            curveTo(27.8978f, 26f, 28.2794f, 25.842f, 28.5607f, 25.5607f)
                            curveTo(28.842f, 25.2794f, 29f, 24.8978f, 29f, 24.5f)
                            verticalLineTo(12.5f)
                            curveTo(29f, 12.1022f, 28.842f, 11.7206f, 28.5607f, 11.4393f)
                            curveTo(28.2794f, 11.158f, 27.8978f, 11f, 27.5f, 11f)
                            close()
                            // Each moveTo starts a new closed contour in the same path and the
                            // same fill.
                            moveTo(15.5f, 12.5f)
                            horizontalLineTo(27.5f)
                            verticalLineTo(19.0044f)
                            lineTo(25.9344f, 17.4388f)
                            curveTo(25.6531f, 17.1577f, 25.2717f, 16.9998f, 24.8741f, 16.9998f)
                            curveTo(24.4764f, 16.9998f, 24.095f, 17.1577f, 23.8137f, 17.4388f)
                            lineTo(16.7534f, 24.5f)
                            horizontalLineTo(15.5f)
                            verticalLineTo(12.5f)
                            close()
                            moveTo(24.5f, 27.5f)
                            horizontalLineTo(12.5f)
                            verticalLineTo(15.5f)
                            horizontalLineTo(14f)
                            verticalLineTo(24.5f)
                            curveTo(14f, 24.8978f, 14.158f, 25.2794f, 14.4393f, 25.5607f)
                            curveTo(14.7206f, 25.842f, 15.1022f, 26f, 15.5f, 26f)
                            horizontalLineTo(24.5f)
                            verticalLineTo(27.5f)
                            close()
                            moveTo(27.5f, 24.5f)
                            horizontalLineTo(18.875f)
                            lineTo(24.875f, 18.5f)
                            lineTo(27.5f, 21.125f)
                            verticalLineTo(24.5f)
                            close()
                            // This contour and the next one trace circles around (19.25, 16.25)
                            // with radii 2.25 and 0.75, using four cubic segments for each
                            // quarter.
                            moveTo(19.25f, 18.5f)
                            curveTo(19.695f, 18.5f, 20.13f, 18.368f, 20.5f, 18.1208f)
                            curveTo(20.87f, 17.8736f, 21.1584f, 17.5222f, 21.3287f, 17.111f)
                            curveTo(21.499f, 16.6999f, 21.5436f, 16.2475f, 21.4568f, 15.811f)
                            curveTo(21.37f, 15.3746f, 21.1557f, 14.9737f, 20.841f, 14.659f)
                            curveTo(20.5263f, 14.3443f, 20.1254f, 14.13f, 19.689f, 14.0432f)
                            curveTo(19.2525f, 13.9564f, 18.8001f, 14.001f, 18.389f, 14.1713f)
                            curveTo(17.9778f, 14.3416f, 17.6264f, 14.63f, 17.3792f, 15f)
                            curveTo(17.132f, 15.37f, 17f, 15.805f, 17f, 16.25f)
                            curveTo(17f, 16.8467f, 17.2371f, 17.419f, 17.659f, 17.841f)
                            curveTo(18.081f, 18.2629f, 18.6533f, 18.5f, 19.25f, 18.5f)
                            close()
                            moveTo(19.25f, 15.5f)
                            curveTo(19.3983f, 15.5f, 19.5433f, 15.544f, 19.6667f, 15.6264f)
                            curveTo(19.79f, 15.7088f, 19.8861f, 15.8259f, 19.9429f, 15.963f)
                            curveTo(19.9997f, 16.1f, 20.0145f, 16.2508f, 19.9856f, 16.3963f)
                            curveTo(19.9566f, 16.5418f, 19.8852f, 16.6754f, 19.7803f, 16.7803f)
                            curveTo(19.6754f, 16.8852f, 19.5418f, 16.9567f, 19.3963f, 16.9856f)
                            curveTo(19.2508f, 17.0145f, 19.1f, 16.9997f, 18.963f, 16.9429f)
                            curveTo(18.8259f, 16.8861f, 18.7088f, 16.79f, 18.6264f, 16.6667f)
                            curveTo(18.544f, 16.5433f, 18.5f, 16.3983f, 18.5f, 16.25f)
                            curveTo(18.5f, 16.0511f, 18.579f, 15.8603f, 18.7197f, 15.7197f)
                            curveTo(18.8603f, 15.579f, 19.0511f, 15.5f, 19.25f, 15.5f)
                            close()
                        }
                        .build()
                        .also { IconCache.listSimilarPics = it }
                }
                // The label serves as the icon's accessibility description.
                Image(imageVector = icon, contentDescription = label)
                // weight(1f) gives the text column all the width left over after the icon and the
                // trailing status slot, which pushes the indicator to the right edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp)
                ) {
                    Text(text = label, style = MaterialTheme.typography.displaySmall)
                    val foundSize = item.foundSize
                    // For example, a size of null, 0.0 or -5.0 gives null and hides the line,
                    // while a size of 2048.0 is passed to StorageUtils.formatFileSize and shown
                    // after "Found: ".
                    val formattedSize = if (foundSize != null && foundSize > 0.0) StorageUtils.formatFileSize(foundSize) else null
                    val status = item.status
                    // The label of the first two statuses is resolved but not displayed.
                    when (status) {
                        ScanStatus.PENDING -> stringResource(2131820745)
                        ScanStatus.SCANNING -> stringResource(2131820744)
                        else -> Unit
                    }
                    // With neither a size nor a description, the column holds only the title.
                    if (formattedSize != null) {
                        Text(
                            text = "Found: $formattedSize",
                            style = MaterialTheme.typography.labelMedium.copy(color = GarteRioColors.SecondaryText),
                        )
                    }
                    val description = item.description
                    if (description != null) {
                        Text(
                            text = description,
                            style = MaterialTheme.typography.labelMedium.copy(color = GarteRioColors.SecondaryText),
                        )
                    }
                }
                // The trailing slot depends on the status. SCANNED shows the status icon, with a
                // description formatted from the label. SCANNING shows a spinner. Every other
                // status, PENDING included, leaves the slot empty.
                if (item.status == ScanStatus.SCANNED) {
                    Image(
                        imageVector = StatusIcons.scannedIcon(),
                        contentDescription = stringResource(2131820747, label),
                    )
                } else if (item.status == ScanStatus.SCANNING) {
                    // The width and height pin the spinner to a 24dp square, so it takes a fixed
                    // amount of width beside the weighted column.
                    CircularProgressIndicator(
                        modifier = Modifier.width(24.dp).height(24.dp),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = MaterialTheme.colorScheme.surfaceVariant,
                    )
                }
            }
            // Every row ends with its own divider, including the last one in a list.
            HorizontalDivider(color = GarteRioColors.DividerColor)
        }
        /**
         * A white dashboard card (DashboardItemCardLambda) whose clicks are logged under [gaTag];
         * [iconCompose], when given, is drawn in place of [icon].
         */
        @Composable
        @JvmStatic
        fun ActionCard(title: String, description: String, subtitle: String? = null, icon: ImageVector? = null, onClick: () -> Unit, iconCompose: (@Composable () -> Unit)? = null, modifier: Modifier = Modifier, gaTag: String, count: Int = 0) {
            // The tracker is read from the composition local when ActionCard composes, so the
            // value used is whatever an enclosing provider supplies at that point in the tree.
            val gaTrackerService = LocalAnalyticsUtil.current
            // The caller's modifier applies only to the Card. The click, title, texts, count and
            // icon are all handed to DashboardItemCardLambda, which builds the card's content
            // together with gaTag and the tracker. The container colour is fixed to white, and
            // content defaults to the theme's primary colour.
            Card(
                modifier = modifier,
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = MaterialTheme.colorScheme.primary),
                elevation = CardDefaults.cardElevation(),
                content = DashboardItemCardLambda(gaTag, gaTrackerService, onClick, title, description, subtitle, count, iconCompose, icon),
            )
        }
    }
}
