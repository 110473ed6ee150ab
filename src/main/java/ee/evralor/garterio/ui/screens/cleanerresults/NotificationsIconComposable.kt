/*
 * Exposes one shared composable lambda that draws the filled Notifications material icon through
 * SharedHelpers.ImageVectorIcon, with null as its second argument.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.runtime.Composable
import app.support.SharedHelpers

object NotificationsIconComposable {
    @JvmField
    val instance: @Composable () -> Unit = {
        SharedHelpers.ImageVectorIcon(Icons.Filled.Notifications, null)
    }
}
