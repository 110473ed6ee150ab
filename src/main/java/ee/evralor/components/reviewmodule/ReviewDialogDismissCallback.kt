/*
 * Callback for closing the review dialog. Mode 0 launches BottomSheetHideCoroutine with the sheet
 * state and logs before dismissing. Any other mode launches ReviewSheetShowCoroutine and logs
 * after dismissing.
 */
package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.compose.material3.SheetState
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class ReviewDialogDismissCallback(
    private val scope: CoroutineScope,
    private val onDismiss: DismissReviewAction,
    private val bottomSheetState: SheetState,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                Log.d("ReviewDialog", "Dismissing ReviewDialog.")
                scope.launch {
                    BottomSheetHideCoroutine(bottomSheetState)
                }
                // launch returns at once, so onDismiss runs without waiting for the launched
                // coroutine.
                onDismiss()
            }

            else -> {
                scope.launch {
                    ReviewSheetShowCoroutine(bottomSheetState)
                }
                onDismiss()
                Log.d("ReviewDialog", "Dialog dismissed.")
            }
        }

    }
}
