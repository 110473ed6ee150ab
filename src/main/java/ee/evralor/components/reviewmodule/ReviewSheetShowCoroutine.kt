/*
 * Opens the review bottom sheet, suspending while its show animation runs.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun ReviewSheetShowCoroutine(bottomSheetState: SheetState) {
    bottomSheetState.show()
}
