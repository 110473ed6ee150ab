package ee.evralor.garterio.ui.components.storageusage

import androidx.compose.animation.core.k_2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ee.evralor.garterio.R

// StorageUtils' members that serve the cleaner screen (issue 7), moved here unchanged so that
// StorageUtils builds for the dashboard; out of the build until the cleaner screen joins them.
abstract class StorageUtilsCleanerParts {
    companion object {
        @JvmStatic
        fun mapStateIndex(state: Int): Int = when (k_2.b(state)) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            else -> throw NoWhenBranchMatchedException()
        }

        @JvmStatic
        @Composable
        fun NextButton(
            currentState: P4.g_2,
            itemsProcessed: Boolean? = false,
            totalItems: Long? = null,
            onActionClick: () -> Unit
        ) {
            val text: String = when (currentState) {
                is P4.d_2, is P4.c_2 -> stringResource(id = R.string.action_next)
                is P4.e_2 -> {
                    // The processed size is shown only for a positive totalItems. A null or zero
                    // total shows the cancel label.
                    if (totalItems != null && totalItems > 0) {
                        stringResource(id = R.string.action_processing, formatFileSize(totalItems.toDouble()))
                    } else {
                        stringResource(id = R.string.action_cancel)
                    }
                }

                is P4.f_2 -> {
                    stringResource(if (itemsProcessed == true) R.string.action_deleted else R.string.action_done)
                }
            }
            // If the resolved label is empty, no button is drawn.
            if (text.isEmpty()) return
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 20.dp)
            ) {
                u5.a_2.a(
                    text,
                    onActionClick,
                    testTag = "NextButton"
                )
            }
        }

    }
}
