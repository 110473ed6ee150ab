package ee.evralor.garterio.ui.components

import androidx.compose.foundation.layout.o0_2
import androidx.compose.runtime.Composer

/**
 * Scoped composable content that renders nothing.
 *
 * Serves as a default for optional scoped content slots.
 */
object ScopedEmptyContent : (o0_2, Composer, Int) -> Unit {
    /**
     * Stateless object, so one shared instance serves every empty slot; the scope argument is
     * never read.
     */
    override fun invoke(scope: o0_2, composer: Composer, changed: Int) {
        // Renders no UI; only lets Compose skip the group when possible.
        if ((changed and 0x51) == 16) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    }
}
