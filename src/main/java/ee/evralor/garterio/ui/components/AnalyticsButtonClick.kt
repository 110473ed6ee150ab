/*
 * Wraps a click callback so each call first logs a click event tagged with gaTag and element type
 * "Button", then runs the wrapped callback.
 */
package ee.evralor.garterio.ui.components

import analytics.AnalyticsTracker
import callbacks.NoArgCallback
import app.ui.helpers.UiHelpers

class AnalyticsButtonClick(
    private val localAnalyticsUtil: AnalyticsTracker,
    private val gaTag: String,
    private val onClick: NoArgCallback,
) : NoArgCallback {
    override fun invoke() {
        UiHelpers.logElementClickEvent(this.localAnalyticsUtil, this.gaTag, "Button")
        this.onClick.invoke()
    }
}
