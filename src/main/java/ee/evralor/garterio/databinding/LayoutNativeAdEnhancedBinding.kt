package ee.evralor.garterio.databinding

import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/** The views of layout_native_ad_enhanced, as view binding names them; NativeAdBindingInflater builds it. */
class LayoutNativeAdEnhancedBinding(
    val root: FrameLayout,
    val adChoicesView: AdChoicesView,
    val callToActionButton: Button,
    val rootLayout: FrameLayout,
    val iconImage: ImageView,
    val lottieView: LottieAnimationView,
    val mediaView: MediaView,
    val nativeAdView: NativeAdView,
    val placeholder: FrameLayout,
    val bodyText: TextView,
    val headlineText: TextView
)
