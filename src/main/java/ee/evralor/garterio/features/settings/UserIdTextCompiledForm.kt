/*
 * Shows "User ID: " followed by userId inside the row, with 8 dp of vertical padding.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in UserIdText.kt.

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Masking with 0x51 must give 0x10: changed = 0x10 lets composer.skipping decide, while
        // 0x11 or 0x50 always draws the text.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Text(
                "User ID: $userId", Modifier.padding(vertical = 8.dp), 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 0x1FFFC
            )
        }
    }
