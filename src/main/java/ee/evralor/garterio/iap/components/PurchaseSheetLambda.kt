/*
 * Wraps PurchaseSheet in a (Composer?, Int) -> Unit function object that calls it again with its
 * stored close and success callbacks, modifier and masks.
 */
package ee.evralor.garterio.iap.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import purchasesheet.PurchaseSheet

internal class PurchaseSheetLambda(
    private val onClose: () -> Unit,
    private val onSuccess: () -> Unit,
    private val modifier: Modifier,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // The flags passed on are the stored changed value with bit 0x1 set, run through
        // updateChangedFlags; default is forwarded unchanged.
        PurchaseSheet(
            onClose,
            onSuccess,
            modifier,
            composer,
            updateChangedFlags(changed or 0x1),
            default
        )
    }
}
