/*
 * Confirm handler for the rationale dialog: launches a new request for every permission state in
 * list order, then hides the dialog, whatever Boolean value it receives.
 */
package ee.evralor.garterio.ui.components

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

@OptIn(ExperimentalPermissionsApi::class)
class PermissionRationaleConfirm(
    private val showRationaleDialog: MutableState<Boolean>,
    private val permissionsState: List<PermissionState>,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        permissionsState.forEach { state ->
            state.launchPermissionRequest()
        }
        showRationaleDialog.value = false
    }
}
