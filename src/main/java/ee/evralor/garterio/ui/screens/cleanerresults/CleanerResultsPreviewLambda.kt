/*
 * Holds a flags value and, when invoked with two arguments, casts the first to the Compose
 * composer type and calls SharedHelpers.ResultAdSlot with it, returning B_2.a.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import h5.B_2
import kotlin.jvm.internal.n_2
import app.support.SharedHelpers

class CleanerResultsPreviewLambda(
    private val changed: Int,
) : n_2(2), s5.e_2 {
    override fun invoke(
        composer: Any?,
        changed: Any?,
    ): Any? {
        val composerInstance = composer as androidx.compose.runtime.n_2
        (changed as Number).toInt()
        SharedHelpers.ResultAdSlot(
            androidx.compose.runtime.d_2.X(this.changed or 1),
            composerInstance,
        )
        return B_2.a
    }
}
