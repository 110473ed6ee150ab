package ee.evralor.garterio.ui.components.dialogs.reviewDialog

import androidx.compose.runtime.Composable
import app.ui.helpers.UiHelpers.Companion.AnalyticsTextButton

/** The review sheet's submit button: an analytics-tracked button tagged "RatingSubmitButton". */
val RatingSubmitButtonContent: @Composable (() -> Unit, String, Boolean) -> Unit = { onClick, title, enabled ->
    AnalyticsTextButton(title, onClick, enabled = enabled, isLoading = false, gaTag = "RatingSubmitButton")
}
