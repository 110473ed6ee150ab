/*
 * Builds the row content of a button. While loading it shows only a progress indicator; otherwise
 * it shows a centred white label with an optional trailing icon.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

fun ButtonContentLambda(
    isLoading: Boolean,
    iconVector: ImageVector?,
    text: String,
): @Composable RowScope.() -> Unit = {
    if (isLoading) {
        // Loading replaces the label and icon entirely, so no text is shown while isLoading is
        // true.
        CircularProgressIndicator()
    } else {
        // Row layout: optional spacer, label, optional trailing icon
        Row(Modifier, verticalAlignment = Alignment.CenterVertically) {
            if (iconVector != null) {
                // When an icon is shown, this 24 dp spacer on the left partly balances the
                // trailing icon and its 8 dp start padding, keeping the label near the centre.
                Spacer(Modifier.width(24.dp))
            }
            val textStyle = MaterialTheme.typography.labelLarge.copy(color = Color.White, fontSize = 14.sp)
            // weight(1f) gives the label all the width left over by the spacer and icon, and text
            // longer than two lines is cut off.
            Text(
                text, Modifier.weight(1f), textAlign = TextAlign.Center, maxLines = 2,
                style = textStyle
            )
            if (iconVector != null) {
                // The content description is null, so accessibility services treat the icon as
                // decorative and rely on the label.
                Icon(iconVector, null, Modifier.padding(start = 8.dp))
            }
        }
    }
}
