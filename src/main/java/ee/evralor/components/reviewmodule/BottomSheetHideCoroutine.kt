package ee.evralor.components.reviewmodule

import androidx.compose.material3.SheetState

internal suspend fun BottomSheetHideCoroutine(bottomSheetState: SheetState) {

    // Suspends until the sheet has finished hiding, or until the calling scope is cancelled.
    bottomSheetState.hide()
}
