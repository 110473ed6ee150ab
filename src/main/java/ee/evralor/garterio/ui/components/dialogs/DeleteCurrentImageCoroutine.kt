package ee.evralor.garterio.ui.components.dialogs

import android.net.Uri
import androidx.compose.foundation.pager.PagerState

// Passes the URI of the current page to the delete callback
suspend fun deleteCurrentImageCoroutine(
    urisState: List<Uri>,
    pagerState: PagerState,
    onDelete: (Uri) -> Unit
) {
    // currentPage is read when the coroutine runs, not at click time. An empty list throws here.
    val currentUri = urisState[pagerState.currentPage]
    onDelete.invoke(currentUri)
}
