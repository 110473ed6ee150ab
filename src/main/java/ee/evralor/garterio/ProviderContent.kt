/*
 * Supplies the activity's ad manager, analytics utility, purchase manager and view model as
 * composition locals, then renders AppNavGraphPreview so every composable below it can read them.
 */
package ee.evralor.garterio

import ads.LocalAdManager
import analytics.LocalAnalyticsUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import ee.evralor.garterio.iap.PurchaseHelper

@Composable
fun ProviderContent(activity: MainActivity) {
    CompositionLocalProvider(
        LocalAdManager.provides(activity.adManager),
        LocalAnalyticsUtil.provides(activity.localAnalyticsUtil),
        PurchaseHelper.purchaseState.provides(activity.purchaseManager),
        AppCompositionLocals.LocalAdViewModel.provides(activity.viewModel),
        content = { AppNavGraphPreview() },
    )
}
