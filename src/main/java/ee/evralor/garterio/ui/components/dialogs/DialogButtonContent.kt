/*
 * Draws one fixed button label chosen by variantIndex from string resources. The four companion
 * instances give one shared object per label, for indices 0 to 3.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.R

/**
 * Button labels. variantIndex selects the text; scope is never read by any branch.
 */
class DialogButtonContent(@JvmField val variantIndex: Int) {
    @Composable
    operator fun invoke(
        scope: RowScope,
    ) {
        // Only 0, 1 and 2 have their own branches. Index 3 and any other value, negatives
        // included, fall to else and show button_dismiss.
        when (variantIndex) {
            0 -> {
                    Text(stringResource(R.string.button_clean))
            }

            1 -> {
                    // Uses the platform's android.R cancel string, not an app resource.
                    Text(stringResource(android.R.string.cancel))
            }

            2 -> {
                    Text(stringResource(R.string.confirm_button))
            }

            else -> {
                    Text(stringResource(R.string.button_dismiss))
            }
        }
    }

    companion object {
        @JvmField
        val CleanButtonContent = DialogButtonContent(0)

        @JvmField
        val CancelButtonContent = DialogButtonContent(1)

        @JvmField
        val ConfirmButtonContent = DialogButtonContent(2)

        @JvmField
        val DismissButtonContent = DialogButtonContent(3)
    }
}
