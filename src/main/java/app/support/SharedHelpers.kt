package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** Small pieces several screens share. */
object SharedHelpers {
    /**
     * The circular icon: [imageVector] tinted [iconColor] on a circle of [backgroundColor]. The
     * circle is [customCircleSize] wide and the icon [customIconSize]; the colours default to the
     * scheme's onPrimary and primary.
     */
    @Composable
    fun ImageVectorIcon(
        imageVector: ImageVector,
        contentDescription: String?,
        iconColor: Color = MaterialTheme.colorScheme.onPrimary,
        backgroundColor: Color = MaterialTheme.colorScheme.primary,
        customCircleSize: Int = 60,
        customIconSize: Int = 30,
    ) {
        Box(
            Modifier.size(customCircleSize.dp).background(backgroundColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Icon(imageVector, contentDescription, Modifier.size(customIconSize.dp), iconColor)
        }
    }
}
