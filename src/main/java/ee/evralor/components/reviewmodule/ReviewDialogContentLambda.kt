/*
 * Stores the arguments of one of two review composables so it can call that composable again with
 * a given Composer. The variant field, fixed by the constructor, picks ReviewRatingContent for the
 * host constructor and ReviewDialogContent for the action constructor. The three Any fields hold
 * whatever that constructor received and are cast back on invoke. The remaining fields are passed
 * through unchanged.
 */
package ee.evralor.components.reviewmodule

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction
import ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction
import review.ReviewDialogContent
import review.ReviewRatingContent

// Re-runs one of the review dialog composables with its captured arguments
internal class ReviewDialogContentLambda : Function2<Composer, Int, Unit> {

    private val variant: Int
    /**
     * Holds a ComposeHost in the host variant, despite its name, and a DismissReviewAction in the
     * other.
     */
    val dismissAction: Any
    val feedbackAction: Any
    val ratingAction: Any
    val stupidSunFix: Long
    val dialogKey: Int
    val onDismiss: DismissAction
    val stupidSunsFix: Int

    constructor(
        host: ComposeHost,
        onFeedbackSubmitted: (Int, String) -> Unit,
        onRateOnPlayStore: (Int) -> Unit,
        stupidSunFix: Long,
        dialogKey: Int,
        onDismiss: DismissAction,
        stupidSunsFix: Int
    ) {
        variant = 1
        dismissAction = host
        feedbackAction = onFeedbackSubmitted
        ratingAction = onRateOnPlayStore
        this.stupidSunFix = stupidSunFix
        this.dialogKey = dialogKey
        this.onDismiss = onDismiss
        this.stupidSunsFix = stupidSunsFix
    }

    /**
     * Takes onDismiss before stupidSunFix, unlike the host constructor, so call sites must follow
     * each constructor's own parameter order.
     */
    constructor(
        dismissReviewAction: DismissReviewAction,
        submitFeedbackAction: SubmitFeedbackAction,
        ratingSelectedAction: RatingSelectedAction,
        onDismiss: DismissAction,
        stupidSunFix: Long,
        dialogKey: Int,
        stupidSunsFix: Int
    ) {
        variant = 0
        dismissAction = dismissReviewAction
        feedbackAction = submitFeedbackAction
        ratingAction = ratingSelectedAction
        this.onDismiss = onDismiss
        this.stupidSunFix = stupidSunFix
        this.dialogKey = dialogKey
        this.stupidSunsFix = stupidSunsFix
    }

    override fun invoke(composer: Composer, changed: Int) {
        if (variant == 1) {

            val host = dismissAction as ComposeHost
            val onFeedbackSubmitted = feedbackAction as ((rating: Int, feedback: String) -> Unit)
            val onRateOnPlayStore = ratingAction as ((selectedRating: Int) -> Unit)
            // Setting the lowest bit of the captured flags marks the call as forced, so the
            // composable runs instead of being skipped.
            val flags: Int = updateChangedFlags(stupidSunsFix or 0b1)

            ReviewRatingContent(
                host,
                onFeedbackSubmitted,
                onRateOnPlayStore,
                stupidSunFix,
                dialogKey,
                onDismiss,
                composer,
                flags
            )
        } else {
            val flags: Int = updateChangedFlags(stupidSunsFix or 0b1)

            ReviewDialogContent(
                dismissAction as DismissReviewAction,
                feedbackAction as SubmitFeedbackAction,
                ratingAction as RatingSelectedAction,
                onDismiss,
                stupidSunFix,
                dialogKey,
                composer,
                flags
            )
        }
    }
}
