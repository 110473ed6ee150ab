package ee.evralor.garterio.ui.components

import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.a_2

class PermissionRationaleConfirm(
    private val showRationaleDialog: MutableState<Boolean>,
    private val permissionsState: ArrayList<a_2>,
) : (Boolean) -> Unit {
    /**
     * The Boolean argument is ignored. Every permission is launched again, then the dialog is
     * hidden.
     */
    override fun invoke(it: Boolean) {
        permissionsState.forEach { state ->
            checkNotNull(state.e) {
                "ActivityResultLauncher cannot be null"
            }.launch(state.a)
        }
        showRationaleDialog.value = false
    }
}
