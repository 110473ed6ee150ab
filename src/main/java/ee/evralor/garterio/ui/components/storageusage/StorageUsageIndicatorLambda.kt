/*
 * Packages a StorageUsageUtils.renderUsageIndicator call and its arguments as a (Composer, Int) ->
 * Unit, so the same call can be run again later.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class StorageUsageIndicatorLambda(
    private val usedStorage: String,
    private val percentage: Int,
    private val changed: Int,
    private val totalStorage: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags are ignored; the stored changed value with its lowest bit set is
        // passed on instead.
        StorageUsageUtils.renderUsageIndicator(percentage, usedStorage, totalStorage, composer, updateChangedFlags(changed or 1))
    }
}
