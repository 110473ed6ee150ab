/*
 * Shows a short toast through the application context. It must run on the main thread, which
 * showToast provides.
 */
package ee.evralor.garterio.features.settings

import android.widget.Toast

internal class ShowToastAction(
    private val viewModel: SettingsViewModel,
    private val message: String
) {
    suspend operator fun invoke() {
        Toast.makeText(
            viewModel.contextProvider().applicationContext,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
