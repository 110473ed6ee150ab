/*
 * Holds one set of EnhancedNativeAdView arguments and calls that composable again with them when a
 * composer invokes it.
 */
package ee.evralor.garterio.ui.components.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.util2.NativeAdViews

// Restarts the enhanced native ad composable on recomposition.
internal class NativeAdContentUpdate(
    private val modifier: Modifier,
    private val adUnitId: String,
    private val sourceTag: String,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // p2 is ignored. The lowest bit of changed is set before updateChangedFlags, and
        // defaultBits is reused as captured.
        NativeAdViews.EnhancedNativeAdView(
            modifier,
            adUnitId,
            sourceTag,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
