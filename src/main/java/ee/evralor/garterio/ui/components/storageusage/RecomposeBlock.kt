/*
 * Wraps a call to StorageUtils.StorageUsageContent in a two-argument lambda, casting the first
 * argument to a Composer and forwarding it.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.runtime.Composer

import kotlin.jvm.internal.Lambda

class RecomposeBlock(private val changed: Int) :
    Lambda<Any?>(2), s5.e_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        val currentComposer = composer as Composer
        (force as Number).toInt()
        // Forwards changed with its lowest bit set.
        StorageUtils.StorageUsageContent(
            androidx.compose.runtime.d_2.X(changed or 1), currentComposer,
        )
        return h5.B_2.a
    }
}
