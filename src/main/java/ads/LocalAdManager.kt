package ads

import androidx.compose.runtime.staticCompositionLocalOf

/** The activity's ad manager, provided to the whole UI by ProviderContent. */
val LocalAdManager = staticCompositionLocalOf<AdManager> { throw IllegalStateException("No AdManager found!") }
