/*
 * Builds the dashboard's scrolling body as a composable that takes the scaffold's inner padding
 * and lays out a LazyColumn filled by DashboardLazyListContent.
 */
package unnamed

import analytics.AnalyticsTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * The states are passed on unread, so the list reads their current values when it builds its
 * items. Background comes before both paddings, so it fills the whole area, and content is inset
 * by the inner padding plus 20 dp per side.
 */
fun DashboardScaffoldContent(
    showLimitedAccessBanner: State<Boolean?>,
    shouldShowBanner: State<Boolean>,
    showNoAdsOffer: State<Boolean>,
    onDeepCleanerClick: State<() -> () -> Unit>,
    showSecurityPromotionBanner: State<SecurityPromotion?>,
    dashboardVM: DashboardViewModel,
    analyticsUtil: AnalyticsTracker,
): @Composable (PaddingValues) -> Unit = { innerPadding ->
    // The background is read from the colour scheme on every call rather than cached.
    val background = MaterialTheme.colorScheme.background
    LazyColumn(
        Modifier.background(background, RectangleShape).padding(innerPadding).padding(horizontal = 20.dp),
        content = DashboardLazyListContent(
            showLimitedAccessBanner, shouldShowBanner, showNoAdsOffer, onDeepCleanerClick,
            showSecurityPromotionBanner, dashboardVM, analyticsUtil
        )
    )
}
