/*
 * Calls StorageUsageUtils.renderCleanerAd again from a stored two-argument function, and makes no
 * other call.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtils
import kotlin.jvm.internal.Lambda

class StorageUsageContentLambda(private val changed: Int) :
    Lambda<Unit>(2), Function2<androidx.compose.runtime.n_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.n_2, p2: Int): Unit {
        // Unlike the other classes here, this one passes the flags before the composer.
        StorageUsageUtils.renderCleanerAd(androidx.compose.runtime.d_2.X(changed or 1), p1)
        return Unit
    }
}
