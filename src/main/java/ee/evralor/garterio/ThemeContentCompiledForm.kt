/*
 * Wraps ProviderContent(activity) in AppTheme.garteRioTheme with darkTheme fixed to false, so the
 * providers and the app content sit inside the theme.
 */
package ee.evralor.garterio

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import ee.evralor.garterio.ui.theme.AppTheme

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in ThemeContent.kt.

    override fun invoke(composer: Composer, changed: Int) {
        // With changed = 2, composer.skipping decides; any value whose bits under 0xb differ from
        // 2 always composes the theme.
        val skipping = if (((changed and 0xb) == 2)) {
            composer.skipping
        } else false
        if (skipping) composer.skipToGroupEnd() else AppTheme.garteRioTheme(
            darkTheme = false,
            content = rememberComposableLambda(
                632399561,
                true,
                ProviderContent(activity),
                composer
            ),
            composer = composer,
            changed = 48,
            default = 1
        )
    }
