/*
 * Draws the header card of one group in the review list, inside a column scope that the caller
 * supplies. A tap anywhere on the column calls toggleExpand. The column paints the surface color
 * and adds 8dp of top padding, then shows a selection summary and a primary-colored divider under
 * it. All data comes through the constructor, so the card shows whatever counts and expansion
 * state the caller computed. Selection toggles and image taps are passed back through the two
 * callbacks.
 */
package ee.evralor.garterio.ui.screens.review

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.ui.screens.review.components.SelectionSummaryComponents
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry
import ee.evralor.garterio.ui.theme.GarteRioColors

class ReviewHeaderCardContent(
    private val toggleExpand: () -> Unit,
    private val header: GroupEntry,
    private val isExpanded: Boolean,
    private val selectedCount: Int,
    private val totalItems: Int,
    private val onToggleSelection: () -> Unit,
    private val onImageClick: (Uri) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The wrapper is remembered against toggleExpand, so recomposing with the same callback
        // hands clickable the same instance, and a new toggleExpand produces a new wrapper.
        val toggle = remember(toggleExpand) { { toggleExpand() } }
        // Modifier order matters here: clickable comes before background and padding, so the tap
        // target includes the 8dp top padding.
        Column(
            modifier = Modifier
                .clickable(onClick = toggle)
                .background(MaterialTheme.colorScheme.surface)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The size is the header's, which holds the group's total. The counts are passed in
            // and not read from the header.
            SelectionSummaryComponents.SelectionSummary(
                header,
                isExpanded,
                selectedCount,
                totalItems,
                header.fileSize,
                onToggleSelection,
                onImageClick,
            )
            // The two padding calls stack to 20dp on the left and right and 8dp on top, which
            // insets the divider from the card edges and spaces it from the summary.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp),
                color = GarteRioColors.primary,
            )
        }
    }
}
