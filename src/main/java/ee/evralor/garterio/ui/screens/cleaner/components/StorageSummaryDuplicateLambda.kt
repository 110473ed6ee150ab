/*
 * Repeats a StorageUtils.NextButton call with the captured state, found flag, total size and click
 * handler, and adds the composer taken from p1.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import ee.evralor.garterio.ui.components.storageusage.StorageUtils
import kotlin.jvm.internal.Lambda
import state.CleanerState

class StorageSummaryDuplicateLambda(
    private val currentState: CleanerState,
    private val isSomethingFound: Boolean?,
    private val totalSizeToClean: Long?,
    private val onActionClick: () -> Unit,
    private val changed: Int,
    private val default: Int,
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // isSomethingFound and totalSizeToClean may be null and are forwarded here without any
        // null check.
        StorageUtils.NextButton(
            currentState,
            isSomethingFound,
            totalSizeToClean,
            onActionClick,
            p1,
            androidx.compose.runtime.d_2.X(changed or 1),
            default
        )
        return Unit
    }
}
