package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import androidx.compose.runtime.Composable
import app.ui.helpers.UiHelpers.Companion.AnalyticsTextButton

val RatingSubmitButtonContent: @Composable (() -> Unit, String, Boolean) -> Unit = {
        onClick: () -> Unit,
        title: String,
        enabled: Boolean,
    ->
        // Change flags for onClick, title and enabled, unless the caller already supplied them
        // Each parameter has a 3-bit slot: 2 means unchanged and 4 changed for onClick, likewise
        // 16/32 for title and 128/256 for enabled.
        // 1170 under mask 5851 means every slot reports unchanged and bit 0 is clear, so the
        // button can be skipped.
            AnalyticsTextButton(
                title,
                onClick = onClick,
                enabled = enabled,
                isPrimary = false,
                gaTag = "RatingSubmitButton",
            )
}
