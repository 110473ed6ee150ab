/*
 * Runs the native ad composable inside a plain activity under Robolectric and checks the views it
 * shows, once after a successful load and once after a failed one. The failing case sets a load
 * error on MobileAds before showing the ad and clears it in finally, so later tests load normally.
 */
package app.util2

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NativeAdViewsTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun show(): View {
        activity.setContent { NativeAdViews.EnhancedNativeAdView(adUnitId = "unit", sourceTag = "dashboard") }
        // Idling the main looper lets queued main-thread work, such as composition, finish before
        // the view is looked up. The !! makes a missing view fail the test.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.findViewById<View>(2131296564)!!
    }

    @Test
    fun aLoadedNativeAdFillsTheLayoutsViews() {
        val adView = show()
        assertEquals("Stand-in headline", adView.findViewById<TextView>(2131296741)!!.text)
        assertEquals("Stand-in action", adView.findViewById<TextView>(2131296359)!!.text)
    }

    @Test
    fun aFailedLoadHidesTheAdAndItsAnimation() {
        MobileAds.loadError = LoadAdError(3, "No fill", "stand-in")
        try {
            assertEquals(View.GONE, show().visibility)
            assertEquals(View.GONE, activity.findViewById<View>(2131296502)!!.visibility)
        } finally {
            MobileAds.loadError = null
        }
    }
}
