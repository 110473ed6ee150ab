/*
 * Holds what is needed to preload one ad: format, ad unit resource, tag and optional size.
 */
package ee.evralor.garterio.events

import com.google.android.gms.ads.AdFormat
import com.google.android.gms.ads.AdSize

data class PreloadAdEvent(
    val adFormat: AdFormat,
    val adUnitResId: Int,
    val tag: String,
    val adSize: com.google.android.gms.ads.AdSize?,
)
