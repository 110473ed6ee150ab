/*
 * Draws a close icon in the theme's primary color, called like a function on the object. Its
 * content description comes from a string resource, so accessibility services can read it aloud.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.R

internal object TermsCloseIcon {
    @Composable
    operator fun invoke() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = stringResource(R.string.cleaner_cd_close_bottom_sheet),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}
