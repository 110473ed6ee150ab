package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Native ads shown where the screens place them. */
object NativeAdViews {
    /**
     * The native ad for [adUnitId], tagged [sourceTag]. Its view (LayoutNativeAdEnhancedBinding and
     * the listeners in ui/components/ads) is the ads issue's to join; until then the slot is empty.
     */
    @Composable
    fun EnhancedNativeAdView(modifier: Modifier = Modifier, adUnitId: String, sourceTag: String) {
    }
}
