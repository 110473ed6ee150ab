package ee.evralor.garterio.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.text.font.FontWeight

/**
 * Restart content for the HTML text composable.
 *
 * @param html The HTML string to display.
 * @param linkColor The color of clickable links within the text.
 * @param textColor The color of non-link text.
 * @param fontSize The font size of the text.
 * @param fontWeight Optional font weight.
 * @param changedFlags Flags used by the Compose runtime for change tracking.
 * @param defaultMask Mask used by the Compose runtime for defaulted parameters.
 */
class HtmlTextContent(
    private val html: String,
    private val linkColor: Long,
    private val textColor: Long,
    private val fontSize: Long,
    private val fontWeight: FontWeight?,
    private val changedFlags: Int,
    private val defaultMask: Int,
) : (Composer, Int) -> Unit {
    /**
     * Restart entry point that reuses the values captured when this object was created. The
     * incoming flags argument is never read.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is set in the captured flags before d_2.X. defaultMask goes through untouched.
        kotlin.jvm.internal.l_2.b(
            html,
            linkColor,
            textColor,
            fontSize,
            fontWeight,
            composer,
            d_2.X(changedFlags or 1),
            defaultMask
        )
    }
}
