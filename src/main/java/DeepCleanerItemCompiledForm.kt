import app.ui.helpers.UiHelpers

import ee.evralor.garterio.R
import ee.evralor.garterio.ui.screens.cleaner.components.CleanerUiHelpers
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r
import androidx.compose.ui.o_2
import kotlin.coroutines.i_2

// Compiler output kept unchanged: the compiled form of members rewritten in plain form in DeepCleanerItem.kt.

    override fun invoke(itemScope: c_2, composer: n_2, changed: Int) {
        // 0x51 keeps bits 0, 4 and 6, so changed 16 passes the mask and 17 or 80 does not.
        if ((changed and 0x51) == 16 && (composer as r).x()) {
            (composer as r).L()
        } else {
            val stringResource = UiHelpers.getStringResource(R.string.dashboard_deep_clean_title, composer)
            val stringResource2 = UiHelpers.getStringResource(R.string.dashboard_deep_clean_description, composer)
            val icon = i_2.H()
            val modifier = androidx.compose.foundation.layout.c_2.q(o_2.a, 0.0f, 16f, 0.0f, 12f, 5)
            // onDeepCleanerClick's value is read on each call, so a replaced provider is used from
            // the next call on.
            CleanerUiHelpers.ActionCard(
                stringResource, stringResource2, null, icon,
                onDeepCleanerClick.value.invoke(), null, modifier, "Scan Pictures - Dashboard",
                0, composer, 12582912, 292
            )
        }
    }
