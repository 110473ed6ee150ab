/*
 * Holds a single composable lambda, run with a ColumnScope receiver, that lays out one Row padded
 * by 16 dp and filling the width. The Row holds text from a formatted string resource on the left
 * and a fixed-size info icon on the right, both centred vertically.
 */
package ee.evralor.garterio.ui.screens.dashboard

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Draws a padded row holding the formatted title and an icon. The receiver is never read.
 */
object DashboardCardContentLambda {
    @JvmField
    val instance: @Composable ColumnScope.() -> Unit = {
        val modifier = Modifier
        val rowModifier = modifier.padding(16.dp).fillMaxWidth()
        Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
            // The inner resource string is passed as the format argument of the outer one.
            val title = stringResource(2131820743, stringResource(2131820595))
            val typography = MaterialTheme.typography.bodyMedium

            // A weight of 1f lets the text take all the width that the 40 by 30 dp icon leaves.
            Text(
                title,
                modifier.weight(1f).padding(end = 8.dp),
                style = typography,
            )

            // A material icon stands in for the card's own icon.
            Icon(
                Icons.Filled.Info,
                stringResource(2131820989),
                Modifier.size(40.dp, 30.dp),
            )
        }
    }
}
