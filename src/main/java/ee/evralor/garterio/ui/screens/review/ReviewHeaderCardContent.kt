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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util2.GroupItemsContent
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
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and recomposition may be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Keyed on toggleExpand, the click lambda stays the same across recompositions until the
        // callback itself changes.
        val toggle = remember(toggleExpand) { { toggleExpand() } }
        // The whole column is the expand/collapse tap target. Background comes before padding, so
        // it also fills the 8dp top gap.
        Column(
            modifier = Modifier
                .clickable(onClick = toggle)
                .background(MaterialTheme.colorScheme.surface)
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Thumbnails come from the header's own fullUris. The counts are passed in and not
            // read from the header.
            GroupItemsContent(
                header,
                isExpanded,
                selectedCount,
                totalItems,
                header.fullUris,
                onToggleSelection,
                onImageClick,
                composer,
                8,
            )
            // Divider is inset 20dp on both sides and sits 8dp below the item grid.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp),
                color = GarteRioColors.primary,
            )
        }
    }
}
