/*
 * Restart lambda that calls ImageItemComponents.ImageItem again with the modifier, entry and
 * callbacks captured when it was built.
 */
package ee.evralor.garterio.ui.screens.review.components

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry
import imageitem.ImageItemComponents

internal class ImageItemLambda(
    private val modifier: Modifier,
    private val file: GroupEntry,
    private val onToggleSelection: () -> Unit,
    private val onImageClick: (Uri) -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // The incoming p2 is not used; changed goes through d_2.X with its lowest bit set, and
        // default is passed unchanged.
        ImageItemComponents.ImageItem(modifier, file, onToggleSelection, onImageClick, p1, d_2.X(changed or 1), default)
    }
}
