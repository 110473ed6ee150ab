/*
 * Inflates the enhanced native ad layout without attaching it, adds it to the parent if asked,
 * then looks up each required child by ID and builds the binding from them. If any child is
 * absent, it throws a NullPointerException that names the resource, so a layout that lacks a view
 * fails during inflation and not later. The root must be a FrameLayout, and it fills both root
 * slots of the binding.
 */
package ee.evralor.garterio.ui.components.ads

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import ee.evralor.garterio.R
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
        attachToParent: Boolean
    ): LayoutNativeAdEnhancedBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and the FrameLayout cast below depends on that.
        val view = layoutInflater.inflate(
            R.layout.layout_native_ad_enhanced,
            viewGroup, false
        )
        if (attachToParent) {
            // If attachToParent is true and the parent is null, the !! throws a
            // NullPointerException.
            viewGroup!!.addView(view)
        }

        // Look up the required child views; a missing one is an error
        val adChoicesView: AdChoicesView = ViewBindings.findChildViewById(view, R.id.ad_choices_view)
            ?: view.missingId(R.id.ad_choices_view)

        val callToActionButton: Button = ViewBindings.findChildViewById(view, R.id.call_to_action_button)
            ?: view.missingId(R.id.call_to_action_button)

        // A root of any other view type throws ClassCastException here.
        val rootLayout = view as FrameLayout

        // The guideline is only checked for presence; the lookup result is thrown away and not
        // passed to the binding.
        ViewBindings.findChildViewById<Guideline>(view, R.id.guideline)
            ?: view.missingId(R.id.guideline)

        val iconImage: ImageView = ViewBindings.findChildViewById(view, R.id.icon_image)
            ?: view.missingId(R.id.icon_image)

        val lottieView: LottieAnimationView = ViewBindings.findChildViewById(view, R.id.lottie_view)
            ?: view.missingId(R.id.lottie_view)

        val mediaView: MediaView = ViewBindings.findChildViewById(view, R.id.media_view)
            ?: view.missingId(R.id.media_view)

        val nativeAdView: NativeAdView = ViewBindings.findChildViewById(view, R.id.native_ad_view)
            ?: view.missingId(R.id.native_ad_view)

        val placeholder: FrameLayout = ViewBindings.findChildViewById(view, R.id.placeholder)
            ?: view.missingId(R.id.placeholder)

        val bodyText: TextView = ViewBindings.findChildViewById(view, R.id.body_text)
            ?: view.missingId(R.id.body_text)

        val headlineText: TextView = ViewBindings.findChildViewById(view, R.id.headline_text)
            ?: view.missingId(R.id.headline_text)

        // Create and return binding
        return LayoutNativeAdEnhancedBinding(
            rootLayout, adChoicesView, callToActionButton, rootLayout,
            iconImage, lottieView, mediaView,
            nativeAdView, placeholder, bodyText, headlineText
        )
    }
    /**
     * Its Nothing return type lets it sit on the right of ?:, so each lookup keeps a non-null
     * type. getResourceName puts the full resource name into the message.
     */
    private fun View.missingId(id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
