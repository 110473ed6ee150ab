/*
 * Keeps the arguments of one UiHelpers.AdBanner call and replays them when invoked with a
 * composer, so the banner can be run again without its caller.
 */
package ee.evralor.garterio.ui.components.ads

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.helpers.UiHelpers
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

// Restarts the banner ad composable on recomposition.
internal class AdBannerContentUpdate(
    private val modifier: Modifier,
    private val adUnitResId: Int,
    private val tag: String,
    private val adSize: AdSize,
    private val preloadedAdView: AdView,
    private val onDispose: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        p2: Int
    ) {
        // The incoming p2 is never read. The flags come from changed, with its lowest bit set,
        // passed through updateChangedFlags. defaultBits is passed on exactly as captured.
        UiHelpers.AdBanner(
            modifier,
            adUnitResId,
            tag,
            adSize,
            preloadedAdView,
            onDispose,
            composer,
            updateChangedFlags(changed or 1),
            defaultBits
        )
    }
}
