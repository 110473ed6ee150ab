/*
 * Repeats a StorageUsageUtils.renderCleanerScreen call with a captured view model and modifier,
 * taking the composer as p1.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import kotlin.jvm.internal.Lambda

class StorageUsageViewModelLambda(
    private val cleanerViewModel: CleanerViewModel,
    private val modifier: androidx.compose.ui.r,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // The modifier is fixed at construction, so a different modifier needs a new instance;
        // changed gets its lowest bit set before it is forwarded.
        StorageUsageUtils.renderCleanerScreen(
            cleanerViewModel,
            modifier,
            p1,
            androidx.compose.runtime.d_2.X(changed or 1),
            default
        )
        return Unit
    }
}
