package ee.evralor.garterio.ui.components

import androidx.compose.runtime.l0_2
import callbacks.NoArgCallback

class PermanentlyDeniedDismissAction(
    private val onAllPermissionsDenied: NoArgCallback,
    private val showPermanentlyDeniedDialog: l0_2,
) : NoArgCallback {
    /**
     * Hides the dialog first, so the flag is already false when onAllPermissionsDenied runs.
     */
    override fun invoke() {
        showPermanentlyDeniedDialog.setValue(false)
        onAllPermissionsDenied.invoke()
    }
}
