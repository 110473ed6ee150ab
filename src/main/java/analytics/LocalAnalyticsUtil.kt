package analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's analytics logger, provided to the whole UI by ProviderContent. */
val LocalAnalyticsUtil = staticCompositionLocalOf<AnalyticsTracker> { throw IllegalStateException("No AnalyticsTracker found!") }
