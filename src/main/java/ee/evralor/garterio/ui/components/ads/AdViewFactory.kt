/*
 * Returns the same preloaded AdView for every Context it is given and ignores the context.
 */
package ee.evralor.garterio.ui.components.ads

import android.content.Context
import com.google.android.gms.ads.AdView

internal class AdViewFactory(
    private val adView: AdView
) : (Context) -> AdView {
    override fun invoke(context: Context): AdView = adView
}
