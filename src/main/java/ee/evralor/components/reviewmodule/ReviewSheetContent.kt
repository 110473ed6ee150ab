package ee.evralor.components.reviewmodule

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.garterio.util.ReviewForm

/**
 * Returns column content that logs every time it composes. Both callbacks are remembered and keyed
 * on their actions, so recompositions reuse them until an action changes. The
 * ReviewDialogDismissCallback is built anew on every composition.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun ReviewSheetContent(submitAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.SubmitFeedbackAction, rateAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.RatingSelectedAction, buttonColor: Long, threshold: Int, submitButton: (@Composable (() -> Unit, String, Boolean) -> Unit)?, scope: kotlinx.coroutines.CoroutineScope, dismissAction: ee.evralor.garterio.ui.components.dialogs.reviewDialog.DismissReviewAction, sheetState: SheetState): @Composable ColumnScope.() -> Unit = { Log.d("ReviewDialog", "Showing ReviewDialogContent.")
                    ReviewForm(
                        ReviewDialogDismissCallback(scope, dismissAction, sheetState, 1),
                        remember(submitAction) { FeedbackSubmitLogger(submitAction) },
                        remember(rateAction) { FeedbackInputHandler(rateAction) },
                        buttonColor,
                        threshold,
                        submitButton
                    )
                }
