/*
 * Lays out the inside of a dialog: a close button at the top right, an optional icon, a
 * height-capped scrolling block with an optional title, description and checkbox, and a row of
 * negative and positive text buttons. The class holds every input from construction and renders
 * only when invoked from a composable, taking the caller's BoxWithConstraintsScope so the
 * scrolling block can be sized against the height available. The checkbox writes the passed
 * MutableState, and the positive button reads that same state at click time. The close, negative
 * and positive buttons each send an analytics tag built by prefixing gaTag.
 */
package ee.evralor.garterio.ui.components.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import buttons.AnalyticsButtons
import ee.evralor.garterio.R
import ee.evralor.garterio.ui.theme.GarteRioColors
import app.ui.helpers.UiHelpers

class DialogBodyContent(
    private val iconComposable: (@Composable () -> Unit)?,
    private val iconImageVector: ImageVector?,
    private val gaTag: String,
    private val onDismissRequest: () -> Unit,
    private val scrollState: ScrollState,
    private val title: String?,
    private val description: String?,
    private val checkboxText: String?,
    private val checkboxState: MutableState<Boolean>,
    private val negativeButtonText: String?,
    private val positiveButtonText: String?,
    private val onPositiveClick: ((Boolean) -> Unit)?,
    private val customPositiveButtonColor: Color?,
    private val onNegativeClick: (() -> Unit)?
) {
    /**
     * Needs a BoxWithConstraintsScope because the height cap on the scrolling block depends on the
     * caller's measured constraints.
     */
    @Composable
    operator fun invoke(boxScope: BoxWithConstraintsScope) {
        // Height available to the dialog, or infinity when it is unbounded
        val maxHeight = if (boxScope.constraints.hasBoundedHeight)
            boxScope.maxHeight.value else Float.POSITIVE_INFINITY

        // One 8dp step is reused for the outer padding, the gap under the close button, the spacer
        // above the content and the button row padding.
        val outerPadding = 8f
        Column(
            Modifier.fillMaxWidth().padding(outerPadding.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
        // Close button
        Box(Modifier.fillMaxWidth().padding(bottom = outerPadding.dp), Alignment.TopEnd) {
        // The tag is gaTag with a fixed prefix, so gaTag "Rate" reports "Close - Rate".
        AnalyticsButtons.AnalyticsIconButton(
            onDismissRequest, gaTag = "Close - $gaTag",
            content = DialogComposableSingletons.closeIconContent
        )
        }

        // Display icon: the composable icon wins over the image vector
        val iconShown = if (iconComposable == null) {
            null
        } else {
            iconComposable.invoke()
            Unit
        }
        // The image is drawn only when no composable icon was given and a vector exists; with
        // neither, no icon space is taken.
        if (iconShown == null && iconImageVector != null) {
            Image(
                iconImageVector,
                stringResource(R.string.dialog_icon_content_description),
                Modifier.size(60.dp)
            )
        }

        // Content spacing
        Spacer(Modifier.height(outerPadding.dp))
        // 16dp is used as side padding for the scrolling block, around the description and in the
        // spacer above the buttons.
        val contentPadding = 16f
        // Keep 200 of the available height free when the height is bounded above that
        val reservedHeight = 200f
        // weight(1f, false) lets the block shrink to leave room for the buttons without stretching
        // to fill. The cap works like this: maxHeight 600 gives a maximum of 400dp, 150 gives no
        // cap, and an unbounded height gives a maximum of infinity, which is also no cap.
        val contentBoxModifier = Modifier.weight(1.0f, false).padding(horizontal = contentPadding.dp).then(
            if (maxHeight.compareTo(reservedHeight) > 0) {
                Modifier.heightIn(max = (maxHeight - reservedHeight).dp)
            } else {
                Modifier
            }
        )
        // Centres the scrolling column within the capped box.
        Box(contentBoxModifier, Alignment.Center) {

        // this column scrolls vertically
        Column(
            Modifier.verticalScroll(scrollState),
            Arrangement.Top,
            Alignment.CenterHorizontally,
        ) {
        // Title is drawn only when present, in displayMedium recoloured to the app's primary text
        // colour.
        if (title != null) {
            val titleStyle = MaterialTheme.typography.displayMedium.copy(color = GarteRioColors.textPrimary)
            Text(
                title, Modifier.padding(bottom = 4.dp),
                textAlign = TextAlign.Center, style = titleStyle
            )
        }

        // Description is drawn only when present, with 16dp above and below.
        if (description != null) {
            val descriptionStyle = MaterialTheme.typography.bodyLarge
            Text(
                description,
                Modifier.padding(top = contentPadding.dp, bottom = contentPadding.dp),
                style = descriptionStyle
            )
        }

        // Optional checkbox row
        if (checkboxText != null) {
            Row(Modifier.fillMaxWidth(), Arrangement.Start, Alignment.CenterVertically) {
            // Reading the state here makes the row recompose when the checked value changes.
            val checkedState = checkboxState.value
            // Remembered without keys, so the same setter lambda is kept across recompositions.
            val onCheckedChange = remember { { isChecked: Boolean -> checkboxState.value = isChecked } }
            val colorScheme = MaterialTheme.colorScheme
            val checkedColor = colorScheme.primary
            val uncheckedColor = colorScheme.onSurface
            Checkbox(
                checkedState, onCheckedChange,
                colors = CheckboxDefaults.colors(checkedColor, uncheckedColor)
            )
            // The label sits beside the box and is not itself clickable.
            Text(checkboxText, style = MaterialTheme.typography.bodySmall)
            }
        }
        }
        }

        // Separates the capped content block from the button row.
        Spacer(Modifier.height(contentPadding.dp))

        // Button row
        Row(Modifier.fillMaxWidth().padding(outerPadding.dp), Arrangement.End, Alignment.Top) {

        // The negative button appears only when its text is given, and a click falls back to
        // onDismissRequest when no onNegativeClick is supplied. Both buttons use weight 1f, so
        // they split the row equally; without a negative button the positive one takes the full
        // width.
        if (negativeButtonText != null) {
            val onNegative = onNegativeClick ?: onDismissRequest
            val negativeModifier = Modifier.weight(1f)
            val negativeColor = MaterialTheme.colorScheme.onSecondary
            UiHelpers.AnalyticsTextButton(
                negativeButtonText, onNegative, negativeModifier, negativeColor,
                gaTag = "Dialog - Negative - $gaTag"
            )
            Spacer(Modifier.width(10.dp))
        }

        val positiveModifier = Modifier.weight(1f)
        val positiveGaTag = "Dialog - Positive - $gaTag"
        // Re-created only when onPositiveClick changes. It reads checkboxState at click time, so
        // the callback gets the current checked value; with no onPositiveClick a click does
        // nothing.
        val onPositive = remember(onPositiveClick) { { onPositiveClick?.invoke(checkboxState.value); Unit } }
        // positiveButtonText must be non-null here, as the !! throws otherwise.
        UiHelpers.AnalyticsTextButton(
            positiveButtonText!!, onPositive, positiveModifier, customPositiveButtonColor,
            gaTag = positiveGaTag
        )
        }
        }
    }
}
