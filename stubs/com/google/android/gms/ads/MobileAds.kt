// Stand-in for Google Mobile Ads (com.google.android.gms.ads): initialization, request
// configuration, banner views, ad loaders and their listeners. Nothing is fetched: every load
// reports its outcome through the app's own listener, on the main thread. Loads succeed unless a
// test sets [MobileAds.loadError], which every load then reports.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

/** Runs [block] on the main thread: now when already there, else posted to the main looper. */
internal fun onMainThread(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

object MobileAds {
    /** When set, every ad load fails with this error; null (the default) lets loads succeed. */
    @JvmStatic @Volatile var loadError: LoadAdError? = null

    @Volatile private var configuration = RequestConfiguration.Builder().build()

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        // The listener is called at once with an empty status, and no mediation adapter is
        // started, unlike the real SDK, which first initializes the adapters and reports their
        // states.
        onMainThread { listener.onInitializationComplete(InitializationStatus()) }
    }

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        configuration = requestConfiguration
    }

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = configuration
}

class RequestConfiguration private constructor(
    val testDeviceIds: List<String>,
    val tagForUnderAgeOfConsent: Int,
    val maxAdContentRating: String,
    val tagForChildDirectedTreatment: Int
) {
    class Builder {
        private var testDeviceIds = emptyList<String>()
        private var underAge = TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED
        private var rating = MAX_AD_CONTENT_RATING_UNSPECIFIED
        private var childDirected = TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED

        fun setTestDeviceIds(testDeviceIds: List<String>) = apply { this.testDeviceIds = testDeviceIds }
        fun setTagForUnderAgeOfConsent(tag: Int) = apply { underAge = tag }
        fun setMaxAdContentRating(maxAdContentRating: String) = apply { rating = maxAdContentRating }
        fun setTagForChildDirectedTreatment(tag: Int) = apply { childDirected = tag }
        fun build() = RequestConfiguration(testDeviceIds, underAge, rating, childDirected)
    }

    companion object {
        const val TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1
        const val TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE = 1
        const val MAX_AD_CONTENT_RATING_UNSPECIFIED = ""
        const val MAX_AD_CONTENT_RATING_G = "G"
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1
        const val TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE = 1
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}

enum class AdFormat { BANNER, INTERSTITIAL, NATIVE }

data class AdSize(val width: Int, val height: Int) {
    companion object {
        @JvmField val BANNER = AdSize(320, 50)
        @JvmField val LARGE_BANNER = AdSize(320, 100)
        @JvmField val MEDIUM_RECTANGLE = AdSize(300, 250)
        @JvmField val FULL_BANNER = AdSize(468, 60)
        @JvmField val LEADERBOARD = AdSize(728, 90)
        @JvmField val SMART_BANNER = AdSize(-1, -2)
    }
}

open class AdError(val code: Int, val message: String, val domain: String) {
    override fun toString() = "AdError(code=$code, message=$message, domain=$domain)"
}

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)

/**
 * Only the two load outcomes exist here; the real AdListener also has open, close, click and
 * impression callbacks, which this stub neither declares nor calls.
 */
abstract class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: LoadAdError) {}
}

abstract class FullScreenContentCallback {
    open fun onAdShowedFullScreenContent() {}
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}

/** A banner: loading tells its listener the outcome; it shows no ad content. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var adSize: AdSize? = null
    private var adUnitId: String? = null

    var adListener: AdListener? = null
        @JvmName("adListenerProperty") set

    fun setAdSize(adSize: AdSize?) {
        this.adSize = adSize
    }

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdListener(listener: AdListener?) {
        adListener = listener
    }

    /**
     * Size, unit id and request are ignored here, while the real AdView throws
     * IllegalStateException when size or unit id was not set before loadAd.
     */
    fun loadAd(request: AdRequest) {
        onMainThread {
            val error = MobileAds.loadError
            if (error != null) adListener?.onAdFailedToLoad(error) else adListener?.onAdLoaded()
        }
    }

    fun destroy() {
        adListener = null
    }
}

class AdLoader private constructor(
    private val onNativeAdLoaded: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    /** Hands the native-ad listener a stand-in ad, or the ad listener the chosen error. */
    fun loadAd(request: AdRequest) {
        onMainThread {
            val error = MobileAds.loadError
            if (error != null) adListener?.onAdFailedToLoad(error)
            else onNativeAdLoaded?.onNativeAdLoaded(NativeAd("Stand-in headline", "Stand-in body", "Stand-in action", null))
        }
    }

    class Builder(context: Context, adUnitId: String) {
        private var nativeListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeListener = listener }
        fun withAdListener(listener: AdListener) = apply { adListener = listener }
        /**
         * The options are dropped, so a loaded ad never reflects them, unlike the real builder,
         * which applies them (such as AdChoices placement) to the native ad.
         */
        fun withNativeAdOptions(options: NativeAdOptions) = apply {}
        fun build() = AdLoader(nativeListener, adListener)
    }
}
