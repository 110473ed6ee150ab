/*
 * Handles the purchase button's Boolean result. A true result shows a toast first; every result
 * then logs the settings promo-click event and asks the view model to recheck pro status.
 */
package ee.evralor.garterio.features.settings

import android.content.Context
import android.util.Log
import android.widget.Toast
import analytics.AnalyticsTracker
import analytics.AnalyticsEvent
import ee.evralor.garterio.R

internal class PurchaseButtonCallback(
    private val context: Context,
    private val localAnalyticsUtil: AnalyticsTracker,
    private val settingsViewModel: SettingsViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Log.d("SettingsScreen", "Purchase button callback: $value")
        // Only true shows the active-subscription toast; false skips straight to the logging and
        // refresh.
        if (value) {
            Toast.makeText(
                context,
                R.string.found_active_sub,
                Toast.LENGTH_SHORT
            ).show()
        }
        localAnalyticsUtil.logEvent(AnalyticsEvent.PAID_PROMO_CLICKED_SETTINGS.eventName, null)
        settingsViewModel.checkProStatus()
    }
}
