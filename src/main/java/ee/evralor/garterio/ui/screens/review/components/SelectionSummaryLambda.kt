/*
 * Restart lambda that calls SelectionSummaryComponents.SelectionSummary again with the entry,
 * expansion flag, counts, amount and callbacks captured when it was built.
 */
package ee.evralor.garterio.ui.screens.review.components

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry
import summary.SelectionSummaryComponents

internal class SelectionSummaryLambda(
    private val file: GroupEntry,
    private val isExpanded: Boolean,
    private val selectedCount: Int,
    private val totalItems: Int,
    private val totalAmount: Double?,
    private val onToggleSelection: () -> Unit,
    private val onImageClick: (Uri) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // p2 is ignored and changed goes through d_2.X with its lowest bit set; a null totalAmount
        // is forwarded as is.
        SelectionSummaryComponents.SelectionSummary(file, isExpanded, selectedCount, totalItems, totalAmount, onToggleSelection, onImageClick, p1, d_2.X(changed or 1))
    }
}
