package app.config

import analytics.LocalAnalyticsUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import ee.evralor.garterio.ui.components.ScreenViewEffect

object ExitDialogs {
    /**
     * Logs a screen view of [screenName] once it is shown, then runs [onEffect].
     */
    @Composable
    fun TrackScreenView(screenName: String, onEffect: () -> Unit = {}) {
        LaunchedEffect(screenName, ScreenViewEffect(LocalAnalyticsUtil.current, screenName, onEffect))
    }
}
