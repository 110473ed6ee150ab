import app.config.ExitDialogs

import app.ui.helpers.UiHelpers
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.o_2
import kotlin.coroutines.i_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in SecurityPromotionItem.kt.

    override fun invoke(itemScope: c_2, composer: n_2, changed: Int) {
        // Uses the same 0x51 mask as the other list items, where only 16 matches.
        if ((changed and 0x51) == 16 && (composer as r).x()) {
            (composer as r).L()
        } else {
            val promotion = showSecurityPromotionBanner.value
            // A null promotion draws nothing and logs no screen view, although the list still adds
            // this item.
            if (promotion != null) {
                // The logged screen name includes promotion.name, unlike the fixed label passed to
                // ActionCard below.
                ExitDialogs.trackScreenView(
                    GeneratedHelpers.appendStrings(StringBuilder("Security Promotion "), promotion.name, " - Dashboard"),
                    null, composer, 0, 2
                )
                // The title and description come from the promotion, and only the install button
                // text is fixed.
                val stringResource = UiHelpers.getStringResource(promotion.titleRes, composer)
                val stringResource2 = UiHelpers.getStringResource(promotion.descriptionRes, composer)
                val stringResource3 = UiHelpers.getStringResource(R.string.dashboard_security_button_install, composer)
                val icon = i_2.H()
                val modifier = androidx.compose.foundation.layout.c_2.q(o_2.a, 0.0f, 0.0f, 0.0f, 12f, 7)
                CleanerUiHelpers.ActionCard(
                    stringResource, stringResource2, stringResource3, icon,
                    SecurityPromoClick(dashboardVM), DashboardScreenSingletons.securityPromotionContent, modifier,
                    "Security Promotion - Dashboard", 0, composer, 14352384, 256
                )
            }
        }
    }
