package ee.evralor.garterio.ui.components.storageusage

import ads.AdPlacement
import ads.LocalAdManager
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.remoteconfig.RemoteConfigDefaults
import app.ui.helpers.UiHelpers
import app.util2.NativeAdViews
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.ui.screens.cleaner.CleanerScreenUtils
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import ee.evralor.garterio.ui.screens.cleaner.components.ClearCleanerBannerAction
import scanstate.CleanerState
import ee.evralor.garterio.ui.screens.cleaner.components.ProceedToResultAction
import app.ui.helpers.observeAsState

// StorageUsageUtils' members that serve the cleaner screen, kept apart from the dashboard's.
abstract class StorageUsageUtilsCleanerParts {
    companion object {
        /**
         * Composable function to render the Cleaner screen content.
         *
         * @param cleanerViewModel The ViewModel for the Cleaner screen.
         * @param modifier The modifier for the composable, allowing customization of its appearance and behavior.
         */
        @Composable
        @JvmStatic
        fun renderCleanerScreen(
            cleanerViewModel: CleanerViewModel,
            modifier: Modifier = Modifier
        ) {
            // A pro flag that has not arrived yet counts as non-pro, so the ad shows until true is
            // observed.
            val isPro = cleanerViewModel.isPro.observeAsState(null).value ?: false
            // Main container for the screen
            Column(
                modifier = modifier
            ) {
                // Render the content view when a result is available
                val result = cleanerViewModel.result.observeAsState(null).value
                if (result != null) {
                    // The status is read through .value rather than observed, so a status change
                    // alone does not recompose this call.
                    CleanerUiHelpers.ContentView(
                        result,
                        cleanerViewModel.status.value is CleanerState.Scanning,
                        ProceedToResultAction(cleanerViewModel)
                    )
                }
                // The weighted spacer pushes the ad and the usage indicators to the bottom of the
                // column.
                Spacer(modifier = Modifier.weight(1f))
                // Load the ad if not a Pro version
                if (!isPro) {
                    renderCleanerAd()
                }
                // Load space usage indicators
                CleanerScreenUtils.LoadSpaceUsageIndicators()
            }
        }
        /**
         * Renders an advertisement in the Cleaner screen based on the configured format.
         * Supports banner or native ad formats.
         */

        @Composable
        @JvmStatic
        fun renderCleanerAd() {
            val adManager = LocalAdManager.current

            // Determine which ad format to load based on remote config
            val format = remember { RemoteConfigDefaults.fetchRemoteString("cleaner_ad_format") }

            // Any value other than banner or native renders no ad.
            when (format) {
                "banner" -> {
                    val placementName = AdPlacement.CLEANER_SCREEN.placementName

                    UiHelpers.AdBanner(
                        adUnitResId = 2131820573,
                        analyticsTag = placementName,
                        monitoredAdView = adManager.getBannerAd(2131820573, placementName),
                        onVisibilityChanged = ClearCleanerBannerAction(adManager),
                    )
                }

                "native" -> {
                    // Load the native ad component
                    NativeAdViews.EnhancedNativeAdView(
                        adUnitId = stringResource(2131820580),
                        sourceTag = AdPlacement.CLEANER_SCREEN.placementName
                    )
                }

                else -> { /* no-op for unknown/none  */
                }
            }
        }

    }
}
