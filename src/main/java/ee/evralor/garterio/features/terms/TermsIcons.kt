package ee.evralor.garterio.features.terms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.R

/** Shared icon lambdas of the terms screen. */
object TermsIcons {

    /**
     * Both lambdas hold nothing, so sharing them across compositions keeps no per-screen state.
     */
    @JvmField
    val CLOSE_ICON: @Composable () -> Unit = {
        // Only the close icon carries a localized description; the warning icon passes
        // null.
        val description = stringResource(R.string.close_terms)
        Icon(Icons.Filled.Close, description, tint = MaterialTheme.colorScheme.primary)
    }

    @JvmField
    val WARNING_ICON: @Composable () -> Unit = {
        Icon(Icons.Filled.Warning, null, tint = MaterialTheme.colorScheme.primary)
    }
}
