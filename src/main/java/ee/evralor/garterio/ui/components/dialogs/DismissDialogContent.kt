/*
 * Holds onDismiss and the caller's changed flags so the content can be composed later. Each
 * invocation forwards them to l_2.a with bit 0 ORed in before updateChangedFlags, ignoring the
 * invocation's own flags.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class DismissDialogContent(
    private val onDismiss: () -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        kotlin.jvm.internal.l_2.a(
            onDismiss,
            composer,
            updateChangedFlags(changed or 0b1),
        )
    }
}
