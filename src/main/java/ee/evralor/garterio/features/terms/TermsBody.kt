/*
 * Lays out the privacy policy text in a white, full-size column that scrolls, with a close button
 * placed after the text. The button writes false into the same show-terms state that the caller
 * uses to decide whether this view is shown.
 */
package ee.evralor.garterio.features.terms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import composables.TermsScreens

/** Scrollable privacy policy text with a close button that hides the terms. */
@Composable
fun TermsBody(showTermsState: MutableState<Boolean>) {
    val density = LocalDensity.current
    // The system bar insets are given in pixels, and the density converts them to dp so that the
    // text clears the status and navigation bars.
    val topPadding = with(density) { WindowInsets.systemBars.getTop(density).toDp() }
    val bottomPadding = with(density) { WindowInsets.systemBars.getBottom(density).toDp() }
    // The background comes before the padding, so white also fills the inset areas. Because
    // verticalScroll comes last, the text and the button scroll together.
    Column(
        Modifier.background(Color.White, RectangleShape)
            .padding(top = topPadding, bottom = bottomPadding)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // The file text is emitted before the button, so the close button appears only at the end
        // of the scrolled policy.
        TermsScreens.displayFileText("privacy_policy.html")
        // The close action is remembered: it keeps the first showTermsState it was given.
        val closeAction = remember { CloseTermsAction(showTermsState) }
        // The same 8 dp is used outside and inside the rounded gray background, giving an 8 dp
        // margin and 8 dp around the icon.
        val padding = 8.dp
        IconButton(
            closeAction,
            Modifier.padding(padding)
                .background(Color.Gray.copy(alpha = 0.5f), RoundedCornerShape(12.dp))
                .padding(padding),
            content = TermsIcons.CLOSE_ICON,
        )
    }
}
