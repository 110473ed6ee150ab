/*
 * Draws the storage usage card and passes it the captured changed value with its lowest bit set,
 * through d_2.X.
 */
package unnamed

import app.ui.helpers.UiHelpers
import androidx.compose.runtime.d_2
import androidx.compose.runtime.n_2

class ChangedFlagsContent(private val changed: Int) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, force: Int) {
        UiHelpers.StorageUsageCard(d_2.X(changed or 1), composer)
    }
}
