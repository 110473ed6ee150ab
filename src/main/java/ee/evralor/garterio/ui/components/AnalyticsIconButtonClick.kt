package ee.evralor.garterio.ui.components

import analytics.ConsentLogger
import callbacks.NoArgCallback
import app.ui.helpers.UiHelpers

class AnalyticsIconButtonClick(
    private val localAnalyticsUtil: ConsentLogger,
    private val gaTag: String,
    private val onClick: NoArgCallback,
) : NoArgCallback {
    /**
     * Same as AnalyticsButtonClick, except the click is logged as "IconButton" before onClick
     * runs.
     */
    override fun invoke() {
        UiHelpers.logElementClickEvent(this.localAnalyticsUtil, this.gaTag, "IconButton")
        this.onClick.invoke()
    }
}
