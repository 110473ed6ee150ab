/*
 * Wraps IapSection in a (Composer?, Int) -> Unit function object that calls it again with its
 * stored modifier, Boolean callback and masks.
 */
package ee.evralor.garterio.iap.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import purchasebuttons.IapSection

internal class PurchaseSheetWrapper(
    private val modifier: Modifier,
    private val callback: (Boolean) -> Unit,
    private val changed: Int,
    private val default: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changedFlags: Int) {
        // The flags passed on are the stored changed value with bit 0x1 set, run through
        // updateChangedFlags.
        IapSection(
            modifier,
            callback,
            composer,
            updateChangedFlags(changed or 0x1),
            default
        )
    }
}
