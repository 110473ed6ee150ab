/*
 * Supplies the activity's ad manager, analytics util, purchase manager and current ad view model
 * to MainActivityComposables.appContent through CompositionLocalProvider, unless the call is
 * skipped.
 */
package ee.evralor.garterio

import ads.LocalAdManager
import analytics.LocalAnalyticsUtil
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import ee.evralor.garterio.iap.LocalPurchaseManager

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in ProviderContent.kt.

    override fun invoke(composer: Composer, changed: Int) {
        // Skipping is possible only when changed masked with 0xb is 2: changed = 2 lets
        // composer.skipping decide, while changed = 3 masks to 3 and always provides.
        val skipping = if (((changed and 0xb) == 2)) {
            composer.skipping
        } else false
        if (skipping) {
            composer.skipToGroupEnd()
        } else {
            CompositionLocalProvider(
                LocalAdManager.provides(activity.adManager),
                LocalAnalyticsUtil.provides(activity.localAnalyticsUtil),
                LocalPurchaseManager.provides(activity.purchaseManager),
                AppCompositionLocals.LocalAdViewModel.provides(activity.viewModel.value),
                content = MainActivityComposables.appContent,
                composer = composer,
                changed = 56
            )
        }
    }
