/*
 * Stores the two storage strings so that StorageUsageUtils.renderStorageUsageText can be replayed
 * later through a (Composer, Int) -> Unit.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class StorageUsageTextLambda(
    private val usedStorage: String,
    private val totalStorage: String,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Ignores flags and forwards changed with bit 0 set through updateChangedFlags.
        StorageUsageUtils.renderStorageUsageText(usedStorage, totalStorage, composer, updateChangedFlags(changed or 1))
    }
}
