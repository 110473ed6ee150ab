/*
 * Forwards a click to onClick only while the captured scan state's status is SCANNED; any other
 * status drops it.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import scanstate.ScanState
import scanstate.ScanStatus

internal class ScannedItemClickHandler(
    private val item: ScanState,
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        if (item.status === ScanStatus.SCANNED) {
            onClick()
        }
    }
}
