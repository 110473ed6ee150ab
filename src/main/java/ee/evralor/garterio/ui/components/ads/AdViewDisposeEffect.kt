package ee.evralor.garterio.ui.components.ads

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.gms.ads.AdView

// Attaches the listener to the banner view and runs onDispose when the effect leaves composition.
internal class AdViewDisposeEffect(
    private val adView: AdView,
    private val adListener: BannerAdListener,
    private val tag: String,
    private val onDispose: () -> Unit
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // This runs on every effect start, so a restarted effect reattaches the same listener.
        adView.adListener = adListener
        return scope.onDispose {
            // Disposal only logs and calls onDispose; the view is not destroyed here.
            Log.d("BannerAd", "Ad view disposed, tag: $tag")
            onDispose.invoke()
        }
    }
}
