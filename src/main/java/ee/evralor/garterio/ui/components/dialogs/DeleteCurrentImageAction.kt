/*
 * Launches, on the given scope, a coroutine that reads the pager's current page when it runs,
 * indexes the captured URI list with it and hands that URI to onDelete.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Launches the deletion of the current image
class DeleteCurrentImageAction(
    private val coroutineScope: CoroutineScope,
    private val urisState: List<Uri>,
    private val pagerState: PagerState,
    private val onDelete: (Uri) -> Unit
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            deleteCurrentImageCoroutine(urisState, pagerState, onDelete)
        }
    }
}
