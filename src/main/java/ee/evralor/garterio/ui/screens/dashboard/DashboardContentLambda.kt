/*
 * Holds a modifier and two flag values, and each time it is called with a composer it passes them
 * to l_2.c, first setting the lowest bit of `$$changed` through updateChangedFlags.
 */
package ee.evralor.garterio.ui.screens.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.l_2

class DashboardContentLambda(
    private val modifier: Modifier,
    private val `$$changed`: Int,
    private val `$default`: Int,
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, index: Int) {
        l_2.c(
            modifier,
            composer,
            updateChangedFlags(`$$changed` or 0x1),
            `$default`,
        )
    }
}
