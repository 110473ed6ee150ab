import app.ui.helpers.UiHelpers

import analytics.AnalyticsTracker
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.q
import androidx.compose.material3.r0_2
import androidx.compose.material3.t0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.graphics.D_2
import androidx.compose.ui.o_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DashboardScaffoldContent.kt.

    override fun invoke(innerPadding: f0_2, composer: n_2, changed: Int) {
        // When bits 1 to 3 are clear, 4 or 2 is ORed in. For example, changed 16 with f false
        // gives 18.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if ((composer as r).f(innerPadding)) 4 else 2)
        } else {
            changed
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, so dirty 18 matches and 20 masks to 16.
        if ((dirty and 0x5b) == 18 && (composer as r).x()) {
            (composer as r).L()
            return
        }
        // The background is read from the composer on every call rather than cached.
        val background = ((composer as r).k(t0_2.a) as r0_2).n
        UiHelpers.LazyListScaffold(
            c_2.p(c_2.m(q.d(o_2.a, background, D_2.a), innerPadding), 20f, 0.0f, 2),
            null, null, false, null, null, null, false,
            DashboardLazyListContent(
                showLimitedAccessBanner, shouldShowBanner, showNoAdsOffer, onDeepCleanerClick,
                showSecurityPromotionBanner, dashboardVM, analyticsUtil
            ),
            composer, 0, 254
        )
    }
