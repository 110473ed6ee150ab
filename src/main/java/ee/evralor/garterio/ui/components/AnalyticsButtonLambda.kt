/*
 * Holds every argument of an analytics text button so that invoking it with a composer redraws the
 * button through UiHelpers.AnalyticsTextButton with the same inputs.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.n_2
import callbacks.NoArgCallback
import callbacks.TwoArgCallback
import app.ui.helpers.UiHelpers

class AnalyticsButtonLambda(
    private val text: String,
    private val onClick: NoArgCallback,
    private val modifier: androidx.compose.ui.r,
    private val containerColor: androidx.compose.ui.graphics.v_2,
    private val enabled: Boolean,
    private val isLoading: Boolean,
    private val iconVector: androidx.compose.ui.graphics.vector.g_2?,
    private val gaTag: String,
    private val changed: Int,
    private val default: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, unused: Int) {
        // The Int passed to invoke is not used. Bit 0 of the stored changed value is set before it
        // goes through d_2.X, and default is passed on unchanged.
        UiHelpers.AnalyticsTextButton(
            this.text, this.onClick, this.modifier, this.containerColor, this.enabled, this.isLoading, this.iconVector, this.gaTag, composer, 
            androidx.compose.runtime.d_2.X(this.changed or 1), this.default
        )
    }
}
