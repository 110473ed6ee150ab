package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.W2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import reviewcontent.ReviewRatingContent

/**
 * Returns column content that logs every time it composes. Both callbacks are remembered and keyed
 * on their actions, so recompositions reuse them until an action changes. The ComposeHost is built
 * anew on every composition.
 */
private fun ReviewSheetContent(dismissAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction, rateAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction, requiredBytes: Long, threshold: Int, sheetContentBuilder: s5.h, scope: kotlinx.coroutines.internal.e_2, reviewState: ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction, sheetState: W2_2): @Composable ColumnScope.() -> Unit = { Log.d("ReviewDialog", "Showing ReviewDialogContent.")
                    ReviewRatingContent(
                        ComposeHost(scope, reviewState, sheetState, 1),
                        remember(dismissAction) { SubmitFeedbackCallback(dismissAction) },
                        remember(rateAction) { RatingSelectedCallback(rateAction, 1) },
                        requiredBytes,
                        threshold,
                        sheetContentBuilder
                    )
                }
