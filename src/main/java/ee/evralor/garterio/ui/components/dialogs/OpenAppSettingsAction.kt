/*
 * Starts the system app-details settings screen for this app's own package.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

// Opens the system settings page of this app
class OpenAppSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // Builds a package-scheme URI naming this app, the form this settings action expects.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }
}
