/*
 * Logs each checkbox value at debug level under the ConfirmDeletionDialog tag, then passes that
 * same value on to onConfirm.
 */
package ee.evralor.garterio.ui.components.dialogs

import android.util.Log

class CheckboxChangeLogger(private val onConfirm: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        Log.d("ConfirmDeletionDialog", "Checkbox state: $checked")
        onConfirm(checked)
    }
}
