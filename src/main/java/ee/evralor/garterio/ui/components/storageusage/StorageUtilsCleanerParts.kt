/*
 * Shows the cleaner's bottom action as a padded text button whose label follows the current
 * CleanerState; tapping it calls onActionClick.
 */
package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.R
import app.ui.helpers.UiHelpers
import scanstate.CleanerState

// StorageUtils' members that serve the cleaner screen, kept apart from the dashboard's.
abstract class StorageUtilsCleanerParts {
    companion object {
        @JvmStatic
        @Composable
        fun NextButton(
            currentState: CleanerState,
            itemsProcessed: Boolean? = false,
            totalItems: Long? = null,
            onActionClick: () -> Unit
        ) {
            // When Completed, the label includes the formatted size if totalItems is positive, and
            // falls back to cancel otherwise. When Reviewing, the deleted label appears only if
            // itemsProcessed is exactly true, so null behaves like false.
            val text: String = when (currentState) {
                CleanerState.Scanning, CleanerState.Comparing -> stringResource(id = R.string.action_next)
                CleanerState.Completed -> {
                    if (totalItems != null && totalItems > 0) {
                        stringResource(id = R.string.action_processing, StorageUtils.formatFileSize(totalItems.toDouble()))
                    } else {
                        stringResource(id = R.string.action_cancel)
                    }
                }

                CleanerState.Reviewing -> {
                    stringResource(if (itemsProcessed == true) R.string.action_deleted else R.string.action_done)
                }
            }
            // If the resolved string is empty, nothing is drawn.
            if (text.isEmpty()) return
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 20.dp)
            ) {
                UiHelpers.AnalyticsTextButton(
                    text,
                    onActionClick,
                    gaTag = "NextButton"
                )
            }
        }

    }
}
