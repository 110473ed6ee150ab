package analytics

import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's analytics logger, provided to the whole UI by ProviderContent. */
val LocalAnalyticsUtil = staticCompositionLocalOf<ConsentLogger> { throw IllegalStateException("No ConsentLogger found!") }
