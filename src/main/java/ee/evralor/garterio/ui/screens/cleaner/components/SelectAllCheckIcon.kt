/*
 * Draws the select-all toggle icon, taking both the vector and its spoken description from the
 * single isSelectedAll flag captured at construction.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import ee.evralor.garterio.R

internal class SelectAllCheckIcon(private val isSelectedAll: Boolean) {
    @Composable
    operator fun invoke() {
        // Both vectors are built on first use and cached (material-icons' own; the copies are in
        // SelectAllCheckIconLibraryCopies.kt)
        val icon =
            if (!isSelectedAll) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank
        // When everything is selected the description offers deselecting; otherwise it offers
        // selecting.
        val description = stringResource(
            if (isSelectedAll) R.string.action_deselect_all else R.string.action_select_all
        )
        // Color.Unspecified applies no tint, so the vector keeps its own colors.
        Icon(
            icon,
            description,
            tint = Color.Unspecified
        )
    }
}
