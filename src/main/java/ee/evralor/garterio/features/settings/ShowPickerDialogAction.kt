/*
 * Opens the picker dialog by setting the MutableState flag it was given to true.
 */
package ee.evralor.garterio.features.settings

import androidx.compose.runtime.MutableState

internal class ShowPickerDialogAction(private val showPickerDialog: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        showPickerDialog.value = true
    }
}
