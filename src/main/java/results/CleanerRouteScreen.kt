/*
 * Composes the cleaner screen from two view models. CleanerViewModel supplies the scan state and
 * progress text, and ScanReviewViewModel supplies the found items, the selection, the size to
 * clean and the dialog flags. The state chooses the layout: Completed shows ReviewScreen, any
 * other value shows the animation column, and null leaves out the bottom button and the animation.
 * Clicks become small action objects that carry the view models they act on. Four dialogs follow
 * the Scaffold, each driven by one flag of the review view model.
 */
package results

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.garterio.util.ConfirmDeletionDialog
import app.util2.UiUtils
import dialog.AppCustomDialogs
import ee.evralor.garterio.R
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.cleaner.viewmodel.HeaderItem
import ee.evralor.garterio.features.cleaner.viewmodel.ScanReviewViewModel
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.ui.components.dialogs.CleanerAppBars
import ee.evralor.garterio.ui.components.storageusage.StorageUsageUtilsCleanerParts
import ee.evralor.garterio.ui.components.storageusage.StorageUtilsCleanerParts
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerScreenComposables
import ee.evralor.garterio.ui.screens.review.ReviewScreen
import scanstate.CleanerState
import unnamed.CleanerActionClickHandler
import unnamed.CleanerBackClickAction
import unnamed.ClearReviewFlagAction
import unnamed.DismissErrorDialogAction
import unnamed.ExitCleaningAction
import unnamed.LowerPrecisionRetryAction
import unnamed.ReloadScanResultsCoroutine
import unnamed.ReviewConfirmAction
import unnamed.ReviewDismissAction
import unnamed.ReviewHideAction
import unnamed.ToggleSelectAllAction
import unnamed.ReviewToggleAction
import unnamed.AddSelectedToFavoritesAction
import app.ui.helpers.observeAsState

/** The cleaner route's screen. */
object CleanerRouteScreen {
    /**
     * While the scan runs: the animation, the scan row and the tips, with Next to stop a stage;
     * once it has run, Next (or Done when nothing was found; with nothing found at Average and one
     * day, a retry with lower precision); then the groups to select, keep as favourites or delete.
     */
    @Composable
    fun CleanerScreenContent(
        cleanerViewModel: CleanerViewModel,
        reviewViewModel: ScanReviewViewModel,
        onBackPress: () -> Unit,
    ) {
        // The state starts as null until the first value arrives, which keeps the bottom bar and
        // the animation out.
        val state = cleanerViewModel.status.observeAsState(null).value
        val result = cleanerViewModel.result.observeAsState(null).value
        val isSelectedAll = reviewViewModel.isSelectedAll.observeAsState(false).value
        val totalSizeToClean = reviewViewModel.selectedSize.observeAsState(null).value
        val items by reviewViewModel.items.collectAsState()
        val isSomethingFound = remember { mutableStateOf(false) }
        // isSomethingFound is set in an effect after composition, so the first frame with new
        // items still shows the old value. Example: items with no HeaderItem give false, and one
        // HeaderItem gives true.
        LaunchedEffect(items) { isSomethingFound.value = items.any { it is HeaderItem } }
        // The groups are read again when a comparison has just ended.
        val previousState = remember { mutableStateOf<CleanerState?>(null) }
        // Runs again on each change of state, and the coroutine receives both the remembered
        // previous state and the new one.
        LaunchedEffect(state) { ReloadScanResultsCoroutine(previousState, state, reviewViewModel) }
        // produceState starts at false and restarts whenever state changes, so the settings are
        // read again for each state. Example: Average precision with OneDay gives true; any other
        // pair gives false.
        val offerLowerPrecision by produceState(false, state) {
            val settings = cleanerViewModel.settingsRepository
            value = settings.getMatchPrecision() == MatchPrecision.Average &&
                settings.getComparisonTimeframe() == ComparisonTimeframe.OneDay
        }

        Scaffold(
            topBar = {
                CleanerAppBars.CleanerTopBar(
                    state, result?.text, CleanerBackClickAction(cleanerViewModel, onBackPress),
                    ToggleSelectAllAction(reviewViewModel), AddSelectedToFavoritesAction(reviewViewModel), isSelectedAll,
                    stringResource(2131820746)
                )
            },
            bottomBar = {
                if (state != null) {
                    // The click handler is rebuilt with the current state and the isSomethingFound
                    // holder on each recomposition of the bar.
                    StorageUtilsCleanerParts.NextButton(
                        state, isSomethingFound.value, totalSizeToClean,
                        CleanerActionClickHandler(state, cleanerViewModel, onBackPress, reviewViewModel, isSomethingFound)
                    )
                }
            },
        ) { padding ->
            if (state == CleanerState.Completed) {
                ReviewScreen(reviewViewModel, Modifier.padding(padding).fillMaxSize())
            } else {
                Column(Modifier.padding(padding).fillMaxSize()) {
                    if (state != null) CleanerScreenComposables.CleanerAnimation(state, result?.text)
                    // The retry button needs all three conditions: the Reviewing state, no
                    // HeaderItem among the items, and the Average/OneDay settings.
                    if (state == CleanerState.Reviewing && !isSomethingFound.value && offerLowerPrecision) {
                        TextButton(LowerPrecisionRetryAction(cleanerViewModel)) {
                            Text(stringResource(R.string.action_retry_lower_precision))
                        }
                    }
                    // weight(1f) gives the rest of the column's height to this part, below the
                    // animation and the retry button.
                    StorageUsageUtilsCleanerParts.renderCleanerScreen(cleanerViewModel, Modifier.weight(1f))
                }
            }
        }

        // Each dialog flag is observed with false as its starting value, so no dialog shows before
        // its value first arrives.
        if (reviewViewModel.showConfirmDialog.observeAsState(false).value) {
            ConfirmDeletionDialog(ReviewHideAction(reviewViewModel), ReviewToggleAction(reviewViewModel))
        }
        if (reviewViewModel.showFavoritesDialog.observeAsState(false).value) {
            UiUtils.AddToFavoritesDialog(ReviewDismissAction(reviewViewModel), ReviewConfirmAction(reviewViewModel))
        }
        if (reviewViewModel.nothingSelected.observeAsState(false).value) {
            // One ClearReviewFlagAction serves both the positive button and an outside tap. Only
            // the negative button leaves, through ExitCleaningAction with onBackPress.
            val dismiss = ClearReviewFlagAction(reviewViewModel)
            AppCustomDialogs.AppCustomDialog(
                onPositiveClick = { dismiss() },
                onDismissRequest = dismiss,
                onNegativeClick = ExitCleaningAction(reviewViewModel, onBackPress),
                title = stringResource(R.string.nothing_selected_title),
                description = stringResource(R.string.nothing_selected_message),
                positiveButtonText = stringResource(R.string.action_select_pictures),
                negativeButtonText = stringResource(R.string.action_exit_without_cleaning),
                gaTag = "NothingSelectedDialog",
            )
        }
        if (reviewViewModel.deletionFailed.observeAsState(false).value) {
            // The positive button and an outside tap both run DismissErrorDialogAction, and this
            // dialog has no negative button.
            val dismiss = DismissErrorDialogAction(reviewViewModel)
            AppCustomDialogs.AppCustomDialog(
                onPositiveClick = { dismiss() },
                onDismissRequest = dismiss,
                title = stringResource(R.string.deletion_failed_title),
                description = stringResource(R.string.deletion_failed_message),
                positiveButtonText = stringResource(android.R.string.ok),
                gaTag = "DeletionFailedDialog",
            )
        }
    }
}
