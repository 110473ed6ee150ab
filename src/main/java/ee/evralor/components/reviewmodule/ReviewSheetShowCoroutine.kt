package ee.evralor.components.reviewmodule

import androidx.compose.material3.W2_2

/**
 * This is a suspend function, so it must be called from a coroutine.
 */
private suspend fun ReviewSheetShowCoroutine(bottomSheetState: W2_2) {
    bottomSheetState.b()
}
