/*
 * Wraps a click callback so each call first logs a click event tagged with gaTag and element type
 * "IconButton", then runs the wrapped callback.
 */
package ee.evralor.garterio.ui.components

import analytics.AnalyticsTracker
import callbacks.NoArgCallback
import app.ui.helpers.UiHelpers

class AnalyticsIconButtonClick(
    private val localAnalyticsUtil: AnalyticsTracker,
    private val gaTag: String,
    private val onClick: NoArgCallback,
) : NoArgCallback {
    override fun invoke() {
        UiHelpers.logElementClickEvent(this.localAnalyticsUtil, this.gaTag, "IconButton")
        this.onClick.invoke()
    }
}
