/*
 * Calls ReviewHeaderCard with the seven card arguments captured at construction, then the caller's
 * composer and the stored changed flags with their lowest bit set through updateChangedFlags.
 */
package ee.evralor.garterio.ui.screens.review

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.config.ReviewHeaderCard
import ee.evralor.garterio.features.cleaner.viewmodel.GroupEntry

class ReviewHeaderLambda(
    private val `$header`: GroupEntry,
    private val `$selectedCount`: Int,
    private val `$totalItems`: Int,
    private val `$onToggleSelection`: () -> Unit,
    private val `$isExpanded`: Boolean,
    private val `$toggleExpand`: () -> Unit,
    private val `$onImageClick`: (Uri) -> Unit,
    private val `$$changed`: Int,
) : (Composer, Int) -> Unit {
    public override fun invoke(composer: Composer, index: Int) {
        // The arguments are positional, so their order must follow ReviewHeaderCard's parameter
        // list; note that onToggleSelection comes before isExpanded here.
        ReviewHeaderCard(
            `$header`,
            `$selectedCount`,
            `$totalItems`,
            `$onToggleSelection`,
            `$isExpanded`,
            `$toggleExpand`,
            `$onImageClick`,
            composer,
            updateChangedFlags(`$$changed` or 0x1),
        )
    }
}
