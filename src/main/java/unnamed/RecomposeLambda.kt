/*
 * Casts its first argument to n_2, ignores the second, and calls UiHelpers.DashboardAd with it and
 * d_2.X of the stored flags with the lowest bit set, returning Unit.
 */
package unnamed

import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2
import callbacks.TwoArgCallback
import app.ui.helpers.UiHelpers
import kotlin.jvm.internal.Lambda

class RecomposeLambda(
    private val changedFlags: Int
) : Lambda<Any?>(2), TwoArgCallback {

    public override operator fun invoke(composerObject: Any?, force: Any?): Any? {
        val composer = composerObject as n_2
        UiHelpers.DashboardAd(d_2.X(changedFlags or 1), composer)
        return Unit
    }

}
