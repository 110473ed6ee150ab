/*
 * Stores the review dialog's arguments and the caller's flags so the dialog can be composed later.
 * Each invocation calls AppReviewDialog with them, passing defaultFlags unchanged and ORing bit 0
 * into changed before updateChangedFlags; the invocation's own flags are ignored.
 */
package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import appreview.AppReviewDialog

class ReviewDialogContent(
    private val gaTag: String,
    private val onDismiss: () -> Unit,
    private val viewModel: AppReviewViewModel,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        AppReviewDialog(
            gaTag,
            onDismiss,
            viewModel,
            composer,
            updateChangedFlags(changed or 0b1),
            defaultFlags,
        )
    }
}
