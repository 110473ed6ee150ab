/*
 * Draws the rating submit button by passing title, onClick and enabled to AnalyticsTextButton with
 * a fixed buttonId. The call is skipped when the change bits show nothing new and the composer is
 * skipping.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import androidx.compose.runtime.Composer
import buttons.AnalyticsTextButton

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in RatingSubmitButtonContent.kt.

    override fun invoke(
        onClick: () -> Unit,
        title: String,
        enabled: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Change flags for onClick, title and enabled, unless the caller already supplied them
        var dirty = changed
        // Each parameter has a 3-bit slot: bits 1–3 for onClick, 4–6 for title and 7–9 for
        // enabled. A slot is filled only when the caller left it zero; for example, an unchanged
        // title adds 16 and a changed one adds 32.
        if ((changed and 0b1110) == 0) {
            dirty = (if (composer.changedInstance(onClick)) 4 else 2) or changed
        }
        if ((changed and 0b01110000) == 0) {
            dirty = dirty or (if (composer.changed(title)) 32 else 16)
        }
        if ((changed and 0b1110000000) == 0) {
            dirty = dirty or (if (composer.changed(enabled)) 256 else 128)
        }
        // 5851 keeps the low bits of four slots, and skipping needs exactly 1170. With all three
        // parameters unchanged the code adds 2 | 16 | 128 = 146, so the caller's changed must also
        // carry 1024.
        if ((dirty and 5851) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The change bits are remapped to AnalyticsTextButton's parameter order. Title's slot
            // shifts down 3 into bits 1–3, onClick's shifts up 3 into bits 4–6, and enabled's
            // shifts up 6 into bits 13–15; for example, a changed title (32) becomes 4.
            AnalyticsTextButton(
                title = title,
                onClick = onClick,
                modifier = null as androidx.compose.ui.Modifier?,
                style = null as androidx.compose.ui.text.TextStyle?,
                enabled = enabled,
                isPrivate = false,
                gaTag = null as String?,
                buttonId = "RatingSubmitButton",
                composer = composer,
                changed = ((dirty shr 3) and 0xe) or 0xc00000 or ((dirty shl 3) and 0x70) or ((dirty shl 6) and 0xe000),
                `$default` = 108,
            )
        }
    }
