/*
 * Lays out the promo card body as a text column that fills the free width, with a close button
 * pinned to the top right. The price line reads priceState during composition, so it switches from
 * the fallback deal text to the formatted price once the state is set.
 */
package ee.evralor.garterio.iap.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.theme.GarteRioColors

// Card content: offer heading, price line (falls back to a generic deal text) and a close button
@Composable
internal fun ColumnScope.OfferCard(
    onClose: () -> Unit,
    priceState: MutableState<String?>
) {
    // weight(1f) is available only because this is a ColumnScope extension, so the row takes the
    // column's leftover height; padding is applied twice, giving the right side 24dp in total.
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp).padding(end = 12.dp).weight(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(
                text = stringResource(R.string.heading_limited_time_offer),
                modifier = Modifier.padding(bottom = 4.dp),
                style = MaterialTheme.typography.titleSmall.copy(color = GarteRioColors.promoText)
            )
            // A null price, as when no product or price was found, shows the generic deal text
            // instead.
            Text(
                text = priceState.value?.let { stringResource(R.string.format_for_2_2, it) }
                    ?: stringResource(R.string.promo_launch_deal),
                style = MaterialTheme.typography.bodySmall.copy(color = GarteRioColors.promoText)
            )
        }
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.Top), content = CloseOfferButton)
    }
}
