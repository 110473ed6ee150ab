/*
 * Draws the filled Favorite icon with a content description read from string resources, choosing
 * the drawing path from the instance's variant.
 */
package ee.evralor.garterio.ui.screens.cleaner.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.support.SharedHelpers

/**
 * There are two shared instances, picked by variant. Variant 0 draws through Icon. Any other
 * value draws through SharedHelpers.ImageVectorIcon, with a tint read from MaterialTheme.colorScheme.
 */
class CleanerIconContent(
    val variant: Int,
) {

    /**
     * Both shared instances are built once, when the companion is first used, and can be reused
     * instead of building one per call.
     */
    companion object {
        val IconOnly = CleanerIconContent(0)
        val IconWithText = CleanerIconContent(1)
    }

    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                    // A tint of Color.Unspecified leaves the vector drawn in its own colors.
                    Icon(
                        Icons.Filled.Favorite,
                        stringResource(2131820585),
                        tint = Color.Unspecified,
                    )
            }
            else -> {
                    // Icon and description match variant 0, so the two paths differ only in the
                    // drawing helper and the extra theme color.
                    val imageVector = Icons.Filled.Favorite
                    val contentDescription = stringResource(2131820585)
                    val tint = MaterialTheme.colorScheme.primary
                    SharedHelpers.ImageVectorIcon(
                        imageVector,
                        contentDescription,
                        Color.Unspecified,
                        tint,
                    )
            }
        }
    }
}
