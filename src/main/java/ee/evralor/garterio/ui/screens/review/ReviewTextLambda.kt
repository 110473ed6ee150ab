package ee.evralor.garterio.ui.screens.review

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.text.TextStyle
import app.config.ExitDialogs

/**
 * Restart lambda that recomposes [ExitDialogs.StyledText] with the captured text and style.
 */
internal class ReviewTextLambda(
    private val text: String,
    private val style: TextStyle,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Replays StyledText with the captured text and style, setting bit 1 of changed; the
        // incoming p2 is ignored.
        ExitDialogs.StyledText(text, style, p1, d_2.X(changed or 1))
    }
}
