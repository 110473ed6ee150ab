package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState as W2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.garterio.util.ReviewForm as ReviewRatingContent
import ee.evralor.components.reviewmodule.FeedbackInputHandler as RatingSelectedCallback
import ee.evralor.components.reviewmodule.FeedbackSubmitLogger as SubmitFeedbackCallback
import ee.evralor.components.reviewmodule.ReviewDialogDismissCallback as ComposeHost

/**
 * Returns column content that logs every time it composes. Both callbacks are remembered and keyed
 * on their actions, so recompositions reuse them until an action changes. The ComposeHost is built
 * anew on every composition.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun ReviewSheetContent(dismissAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction, rateAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction, requiredBytes: Long, threshold: Int, sheetContentBuilder: (@Composable (() -> Unit, String, Boolean) -> Unit)?, scope: kotlinx.coroutines.CoroutineScope, reviewState: ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction, sheetState: W2_2): @Composable ColumnScope.() -> Unit = { Log.d("ReviewDialog", "Showing ReviewDialogContent.")
                    ReviewRatingContent(
                        ComposeHost(scope, reviewState, sheetState, 1),
                        remember(dismissAction) { SubmitFeedbackCallback(dismissAction) },
                        remember(rateAction) { RatingSelectedCallback(rateAction) },
                        requiredBytes,
                        threshold,
                        sheetContentBuilder
                    )
                }
