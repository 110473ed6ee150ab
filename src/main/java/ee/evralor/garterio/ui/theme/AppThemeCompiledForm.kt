/*
 * Wraps content in the app's Material setup. It works out from the changed and default masks which
 * arguments need checking, takes the dark-theme value from the configuration when default bit 1 is
 * set, and passes colorScheme, GarteRioTypography and content to U0_2.a. It then stores a lambda
 * that repeats the call with the same inputs.
 */
package ee.evralor.garterio.ui.theme

import android.content.res.Configuration
import androidx.compose.material3.U0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in AppTheme.kt.

    fun garteRioTheme(
        darkTheme: Boolean,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.r
        composerImpl.S(786120493)
        var useDarkTheme = darkTheme
        var dirty = changed
        // The darkTheme bits (0xE) are filled in only when the caller left them empty: 4 when
        // default bit 1 is clear and g returns true, otherwise 2.
        if ((changed and 0xE) == 0) {
            dirty = changed or (
                if ((default and 1) == 0 &&
                    composerImpl.g(useDarkTheme)
                ) {
                    4
                } else {
                    2
                }
            )
        }
        if ((default and 2) != 0) {
            dirty = dirty or 0x30
        } else {
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
            }
        }
        // Example: with changed 0 and both checks false, dirty is 2 or 16 = 18, and 18 and 0x5B is
        // 18, so only x() decides. A 4 or a 32 in dirty always enters the body.
        if ((dirty and 0x5B) != 18 || !composerImpl.x()) {
            composerImpl.N()
            if ((changed and 1) == 0 || composerImpl.w()) {
                if ((default and 1) != 0) {
                    // Default follows the system night mode
                    useDarkTheme = ((composerImpl.k(LocalConfiguration) as Configuration).uiMode and 0x30) == 32
                    dirty = dirty and 14.inv()
                }
            } else {
                composerImpl.L()
                if ((default and 1) != 0) {
                    dirty = dirty and 14.inv()
                }
            }
            composerImpl.q()
            // The shift moves the content bits 0x70 up to 0x1C00. For example, 0x20 becomes 0x800,
            // and or 0x180 gives 0x980.
            U0_2.a(colorScheme, null, GarteRioTypography, content, composerImpl, (dirty shl 6) and 0x1C00 or 0x180, 2)
        } else {
            composerImpl.L()
        }
        val scope = composerImpl.r()
        // The lambda gets the resolved useDarkTheme but the caller's original changed and default
        // masks.
        if (scope != null) scope.d = ThemeContentLambda(useDarkTheme, content, changed, default)
    }
