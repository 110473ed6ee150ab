/*
 * Handles one permission's grant result. It logs the change, records a grant in the settings
 * store, and on denial logs again and runs the all-denied callback.
 */
package ee.evralor.garterio.ui.components

import android.util.Log
import callbacks.NoArgCallback
import ee.evralor.garterio.features.settings.repo.SettingsStore

class PermissionStateChangeCallback(
    private val permission: String,
    private val onAllPermissionsDenied: NoArgCallback,
    private val settingsRepo: SettingsStore,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // The log is written before branching, so both outcomes appear under the
        // PermissionRequestDialog tag.
        Log.i("PermissionRequestDialog", "Permission state changed - " + this.permission + " - " + granted)
        // A single denied permission reports all permissions denied. Only a grant is recorded as
        // requested.
        if (!granted) {
            Log.i("PermissionRequestDialog", "Permission denied by user - " + this.permission)
            this.onAllPermissionsDenied.invoke()
        } else {
            this.settingsRepo.setPermissionRequested(this.permission)
        }
    }
}
