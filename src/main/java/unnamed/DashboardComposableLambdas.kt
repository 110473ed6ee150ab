/*
 * Holds the dashboard's composable blocks as fields. Each is a lambda with the receiver its caller
 * needs: RowScope for the button content, LazyItemScope for list items and ColumnScope for the
 * storage card. @JvmField exposes each one as a plain static field without a getter. The blocks
 * keep no state; they draw text or spacing, or hand off to UiHelpers, StorageUtils and
 * LimitedAccessBanner.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import ee.evralor.garterio.ui.screens.dashboard.LimitedAccessBanner
import app.ui.helpers.UiHelpers

// Composable content blocks of the dashboard screen.
object DashboardComposableLambdas {
    /**
     * Reads the label by its resource id and draws it in the labelLarge style, recoloured white.
     */
    @JvmField
    val BUTTON_CONTENT: @Composable RowScope.() -> Unit = {
        val textResId = 2131821014
        val text = stringResource(textResId)
        Text(text, style = MaterialTheme.typography.labelLarge.copy(color = Color.White))
    }

    @JvmField
    val STORAGE_CARD: @Composable LazyItemScope.() -> Unit = {
        UiHelpers.StorageUsageCard()
    }

    /**
     * 16 dp of top padding separates the banner from the item above it.
     */
    @JvmField
    val LIMITED_ACCESS_BANNER: @Composable LazyItemScope.() -> Unit = {
        LimitedAccessBanner(Modifier.padding(top = 16.dp))
    }

    /**
     * Adds 8 dp of vertical space as a list item of its own.
     */
    @JvmField
    val TOP_SPACER: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    @JvmField
    val DASHBOARD_AD: @Composable LazyItemScope.() -> Unit = {
        UiHelpers.DashboardAd()
    }

    /** The storage card's content: the usage ring, centred. */
    @JvmField
    val CARD_CONTENT: @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
            Arrangement.Center, Alignment.CenterHorizontally
        ) {
            // The surrounding column fills the card's width, centres its content both ways and
            // adds 16 dp of padding at the sides and 24 dp at top and bottom.
            StorageUtils.StorageUsageContent()
        }
    }
}
