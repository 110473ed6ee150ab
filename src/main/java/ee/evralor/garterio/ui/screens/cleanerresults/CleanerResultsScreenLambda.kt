/*
 * A (Composer, Int) callable that renders CleanerResultsRoute with the captured amount and finish
 * callback. It passes the composer on, along with the changed flags with their lowest bit set.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import screens.CleanerResultsRoute

class CleanerResultsScreenLambda(
    private val amountCleaned: Long?,
    private val onFinishClicked: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, int: Int) {
        CleanerResultsRoute(
            amountCleaned = amountCleaned,
            onFinishClicked = onFinishClicked,
            composer,
            updateChangedFlags(changed or 0b0001),
        )
    }
}
