/*
 * Suspends until the given bottom sheet state finishes hiding the sheet, so the caller resumes
 * only once the sheet is hidden.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.material3.SheetState

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal suspend fun BottomSheetHideCoroutine(bottomSheetState: SheetState) {

    bottomSheetState.hide()
}
