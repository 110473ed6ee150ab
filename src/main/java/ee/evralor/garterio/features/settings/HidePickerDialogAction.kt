/*
 * Closes the picker dialog by setting the MutableState flag it was given to false.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

internal class HidePickerDialogAction(private val showPickerDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showPickerDialog.value = false
    }
}
