/*
 * Draws the pro-upgrade card: a title, a subtitle, a purchase button and an in-app-purchase
 * section. Each control gets a callback object built from the same context, tracker and view
 * model. Both callbacks call checkProStatus when they run, so either route ends in a fresh
 * pro-status check.
 */
package ee.evralor.garterio.features.settings

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.AnalyticsTracker
import androidx.compose.ui.res.stringResource
import app.util2.PurchaseUi
import app.util2.UiUtils
import ee.evralor.garterio.R

internal class SettingsCardContent(
    private val context: Context,
    private val localAnalyticsUtil: AnalyticsTracker,
    private val settingsViewModel: SettingsViewModel
) {
    @Composable
    operator fun invoke(
        card: ColumnScope
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.settings_app_pro),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = stringResource(R.string.settings_purchase_subtitle),
                style = MaterialTheme.typography.bodyMedium
            )
            // An 8 dp gap separates the text from the purchase controls.
            Spacer(modifier = Modifier.height(8.dp))
            // A new callback object is built on each recomposition; it keeps the context so it can
            // show its toast.
            PurchaseUi.PurchaseButton(callback = PurchaseButtonCallback(context, localAnalyticsUtil, settingsViewModel))
            // Success in this section goes to RestorePurchasesCallback, which rechecks pro status
            // and then shows a result message.
            UiUtils.IapSection(onPurchaseSuccess = RestorePurchasesCallback(settingsViewModel))
        }
    }
}
