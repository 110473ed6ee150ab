/*
 * Captures the arguments of an analytics-tracked clickable, including its colors and content
 * lambda. Invoking it passes them with the given composer to AppUtilsKt.AnalyticsClickable.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.material3.L0
import androidx.compose.runtime.n_2
import callbacks.NoArgCallback
import callbacks.TwoArgCallback
import app.garterio.util.AppUtilsKt

class ColoredButtonLambda(
    private val onClick: NoArgCallback,
    private val modifier: androidx.compose.ui.r,
    private val enabled: Boolean,
    private val colors: L0,
    private val gaTag: String,
    private val content: TwoArgCallback<n_2, Int>,
    private val changed: Int,
    private val default: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, unused: Int) {
        // The invoke Int is ignored, changed gets bit 0 set through d_2.X, and default is passed
        // on unchanged.
        AppUtilsKt.AnalyticsClickable(
            this.onClick, this.modifier, this.enabled, this.colors, this.gaTag, this.content, composer, 
            androidx.compose.runtime.d_2.X(this.changed or 1), this.default
        )
    }
}
