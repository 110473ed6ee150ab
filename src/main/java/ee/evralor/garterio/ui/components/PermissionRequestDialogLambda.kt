/*
 * Captures everything PermissionDialogs.PermissionRequestDialog needs: the permission list, two
 * texts, three outcome callbacks and the settings store. Invoking it with a composer redraws the
 * dialog with the same inputs.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.n_2
import callbacks.NoArgCallback
import callbacks.TwoArgCallback
import ee.evralor.garterio.features.settings.repo.SettingsStore
import permissions.PermissionDialogs

class PermissionRequestDialogLambda(
    private val permissions: List<String>,
    private val rationaleMessage: String,
    private val warningText: String,
    private val onPermissionsGiven: NoArgCallback,
    private val onAllPermissionsDenied: NoArgCallback,
    private val onPermanentlyDeniedPositiveAnswer: NoArgCallback,
    private val settingsRepo: SettingsStore,
    private val changed: Int,
) : TwoArgCallback<n_2, Int> {
    override fun invoke(composer: n_2, intValue: Int) {
        // The invoke Int is not forwarded. Only the stored changed value is passed, with bit 0 set
        // through d_2.X.
        PermissionDialogs.PermissionRequestDialog(
            permissions, rationaleMessage, warningText, onPermissionsGiven, onAllPermissionsDenied,
            onPermanentlyDeniedPositiveAnswer, settingsRepo, composer, androidx.compose.runtime.d_2.X(this.changed or 1)
        )
    }
}
