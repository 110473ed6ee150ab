package ee.evralor.garterio.features.terms

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import composables.TermsScreens

/** Content of the TextButton that shows the terms text. */
object TermsTextButtonContent {
    @JvmField
    val INSTANCE: @Composable RowScope.() -> Unit = {
        // The row scope is unused.
        TermsScreens.termsTextContent()
    }
}
