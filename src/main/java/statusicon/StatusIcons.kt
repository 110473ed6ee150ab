package statusicon

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons a scan row shows for its status. */
object StatusIcons {
    /** The finished scan's mark. */
    fun scannedIcon(): ImageVector = Icons.Filled.CheckCircle
}
