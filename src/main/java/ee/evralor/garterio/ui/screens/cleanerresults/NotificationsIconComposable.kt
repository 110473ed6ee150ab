package ee.evralor.garterio.ui.screens.cleanerresults

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import app.support.SharedHelpers

object NotificationsIconComposable {
        // With flags 2, masking with 0xb gives 2, so the body is skipped through L() when x() also
        // holds. Flags 3 give 3 and always draw.

    /**
     * One shared instance serves every call because this lambda captures no state.
     */
    @JvmField
    val instance: @Composable () -> Unit = {
            SharedHelpers.ImageVectorIcon(Icons.Filled.Notifications, null)
    }
}
