/*
 * Supplies the redeem-offer label as row content for an offer button, read from string resources.
 */
package ee.evralor.garterio.iap.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.R

internal val OfferButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.button_redeem_offer))
}
