/*
 * Logs the sourceTag when the effect leaves composition, destroys any native ad held in the shared
 * state, and then sets that state to null.
 */
package ee.evralor.garterio.ui.components.ads

import android.util.Log
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.google.android.gms.ads.nativead.NativeAd

// Releases the loaded native ad when the effect leaves composition.
internal class EnhancedNativeAdDisposeEffect(
    private val sourceTag: String,
    private val nativeAd: MutableState<NativeAd?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    private val tag = "EnhancedNativeAdView"
    /**
     * Nothing happens when the effect starts, because all the work is in the returned onDispose
     * block.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        Log.d(tag, "Native ad destroyed for sourceTag: $sourceTag")
        // The safe call skips destroy when no ad is held. Clearing the state afterwards keeps a
        // second dispose from destroying the same ad again.
        nativeAd.value?.destroy()
        nativeAd.value = null
    }
}
