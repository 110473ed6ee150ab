package ee.evralor.garterio.ui.components.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import ee.evralor.garterio.databinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import ee.evralor.garterio.databinding.LayoutNativeAdEnhancedBinding

// Inflates the enhanced native ad layout and binds its views (LayoutNativeAdEnhancedBinding::inflate).
internal object NativeAdBindingInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> LayoutNativeAdEnhancedBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        someBoolean: Boolean
    ): LayoutNativeAdEnhancedBinding {
        // The inflater itself never attaches the view; the flag below decides attachment.
        val view = layoutInflater.inflate(
            2131492913,
            viewGroup, false
        )
        if (someBoolean) {
            // This throws if the flag is set with a null parent. Attachment happens before the
            // lookups, so a missing child still leaves the view attached.
            viewGroup!!.addView(view)
        }

        // Look up the required child views; a missing one is an error
        val adChoicesView: AdChoicesView = ViewBindings.findChildViewById(view, 2131296323)
            ?: view.missingId(2131296323)

        val callToActionButton: Button = ViewBindings.findChildViewById(view, 2131296359)
            ?: view.missingId(2131296359)

        // This throws ClassCastException unless the layout root is a FrameLayout, which serves as
        // both the root and a named view in the binding.
        val rootLayout = view as FrameLayout

        // Looked up only to fail fast if absent; the result is not passed to the binding.
        ViewBindings.findChildViewById<Guideline>(view, 2131296462)
            ?: view.missingId(2131296462)

        val iconImage: ImageView = ViewBindings.findChildViewById(view, 2131296488)
            ?: view.missingId(2131296488)

        val lottieView: LottieAnimationView = ViewBindings.findChildViewById(view, 2131296502)
            ?: view.missingId(2131296502)

        val mediaView: MediaView = ViewBindings.findChildViewById(view, 2131296563)
            ?: view.missingId(2131296563)

        val nativeAdView: NativeAdView = ViewBindings.findChildViewById(view, 2131296564)
            ?: view.missingId(2131296564)

        val placeholder: FrameLayout = ViewBindings.findChildViewById(view, 2131296655)
            ?: view.missingId(2131296655)

        val bodyText: TextView = ViewBindings.findChildViewById(view, 2131296740)
            ?: view.missingId(2131296740)

        val headlineText: TextView = ViewBindings.findChildViewById(view, 2131296741)
            ?: view.missingId(2131296741)

        // Create and return binding
        return LayoutNativeAdEnhancedBinding(
            rootLayout, adChoicesView, callToActionButton, rootLayout,
            iconImage, lottieView, mediaView,
            nativeAdView, placeholder, bodyText, headlineText
        )
    }
    /**
     * The message reports the resource name, not the number; getResourceName itself throws if the
     * ID is unknown.
     */
    private fun View.missingId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
