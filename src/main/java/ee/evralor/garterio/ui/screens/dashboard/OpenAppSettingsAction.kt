/*
 * Opens the system's application details screen for this app by building an
 * ACTION_APPLICATION_DETAILS_SETTINGS intent and starting it from the stored context.
 */
package ee.evralor.garterio.ui.screens.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettingsAction(
    private val context: Context,
) : () -> Unit {
    override fun invoke(): Unit {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // The URI has the package scheme, the context's package name as its scheme-specific
            // part and no fragment.
            data = Uri.fromParts("package", context.packageName, null)
        }.also(context::startActivity)
    }
}
