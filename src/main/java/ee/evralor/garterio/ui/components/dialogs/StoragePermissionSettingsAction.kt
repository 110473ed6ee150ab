/*
 * Opens the system app details settings screen for this app's own package, built from
 * context.packageName and started with context.startActivity.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class StoragePermissionSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                // A null fragment makes the URI package:<packageName>, the form
                // ACTION_APPLICATION_DETAILS_SETTINGS reads to pick the app.
                data = Uri.fromParts("package", context.packageName, null)
            }
        context.startActivity(intent)
    }
}
