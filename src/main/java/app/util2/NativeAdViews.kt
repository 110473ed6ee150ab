package app.util2

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAd
import ee.evralor.garterio.ui.components.ads.EnhancedNativeAdDisposeEffect
import ee.evralor.garterio.ui.components.ads.NativeAdBindingInflater
import ee.evralor.garterio.ui.components.ads.NativeAdBindingUpdater

/** Native ads shown where the screens place them. */
object NativeAdViews {
    /**
     * The native ad for [adUnitId], tagged [sourceTag]: the enhanced layout, requested once and
     * released when it leaves the composition.
     */
    @Composable
    fun EnhancedNativeAdView(modifier: Modifier = Modifier, adUnitId: String, sourceTag: String) {
        val isAdRequested = remember { mutableStateOf(false) }
        val nativeAd = remember { mutableStateOf<NativeAd?>(null) }
        DisposableEffect(sourceTag, effect = EnhancedNativeAdDisposeEffect(sourceTag, nativeAd))
        val update = NativeAdBindingUpdater(sourceTag, isAdRequested, adUnitId, nativeAd)
        AndroidView(
            factory = { context -> NativeAdBindingInflater(LayoutInflater.from(context), null, false).also(update).root },
            modifier = modifier
        )
    }
}
