/*
 * Restart lambda for AppTheme.garteRioTheme that keeps darkTheme, content and both masks so the
 * theme call can run again with them; the incoming p2 is ignored.
 */
package ee.evralor.garterio.ui.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2

internal class ThemeContentLambda(
    private val darkTheme: Boolean,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Re-enters garteRioTheme with the captured arguments, setting bit 1 of changed.
        AppTheme.garteRioTheme(darkTheme, content, p1, d_2.X(changed or 1), default)
    }
}
