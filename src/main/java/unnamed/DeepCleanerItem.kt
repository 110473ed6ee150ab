/*
 * Shows the deep cleaner action card with a localized title and description. The card has no
 * button text and no extra content.
 */
package unnamed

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
fun DeepCleanerItem(onDeepCleanerClick: State<() -> () -> Unit>) {
    val title = stringResource(R.string.dashboard_deep_clean_title)
    val description = stringResource(R.string.dashboard_deep_clean_description)
    // A material icon stands in for the card's icon.
    val icon = Icons.AutoMirrored.Filled.KeyboardArrowRight
    val modifier = Modifier.padding(top = 16.dp, bottom = 12.dp)
    // Invoking onDeepCleanerClick.value gives the click handler, as it does with
    // DeepCleanerCallbackProvider. The value is read during composition, so a new provider in the
    // State takes effect when this card recomposes. The two nulls fill the slots that take button
    // text and extra content in SecurityPromotionItem.
    CleanerUiHelpers.ActionCard(
        title, description, null, icon,
        onDeepCleanerClick.value.invoke(), null, modifier, "Scan Pictures - Dashboard"
    )
}
