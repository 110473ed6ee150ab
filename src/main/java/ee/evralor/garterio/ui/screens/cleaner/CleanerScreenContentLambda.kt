/*
 * Compose restart callback that calls CleanerScreen again with the same back and cleaning-done
 * callbacks. It passes the stored change flags with their lowest bit set, through
 * updateChangedFlags.
 */
package ee.evralor.garterio.ui.screens.cleaner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CleanerScreenContentLambda(
    private val changed: Int,
    private val onBackPress: () -> Unit,
    private val onCleaningDone: (Long) -> Unit
) {
    operator fun invoke(composer: Composer, nc: Int) {
        CleanerScreenUtils.CleanerScreen(
            onBackPress, onCleaningDone, composer, updateChangedFlags(changed or 1)
        )
    }
}
