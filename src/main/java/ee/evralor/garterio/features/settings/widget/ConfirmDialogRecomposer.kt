/*
 * Stores a flags value and the dismiss and positive-click callbacks, and each call runs
 * DialogHost.ConfirmDialog again with the given Composer, passing the flags first with their
 * lowest bit set.
 */
package ee.evralor.garterio.features.settings.widget

import androidx.compose.runtime.Composer
import dialogs.DialogHost
import kotlin.jvm.internal.Lambda

class ConfirmDialogRecomposer(
    private val changed: Int,
    private val onDismissRequest: () -> Unit,
    private val onPositiveClick: (Any?) -> Unit,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        DialogHost.ConfirmDialog(
            androidx.compose.runtime.d_2.X(this.changed or 0x1),
            composer,
            this.onDismissRequest,
            this.onPositiveClick,
        )
    }
}
