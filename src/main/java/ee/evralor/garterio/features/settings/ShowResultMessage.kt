/*
 * Picks the reset success or reset error string from the application context according to the
 * success flag, then passes it to the view model's showToast.
 */
package ee.evralor.garterio.features.settings

import ee.evralor.garterio.R

internal class ShowResultMessage(private val viewModel: SettingsViewModel, private val success: Boolean) {

    suspend operator fun invoke() {
        val context = viewModel.contextProvider()
        val message = if (success) {
            context.applicationContext.getString(R.string.msg_reset_success)
        } else {
            context.applicationContext.getString(R.string.msg_reset_error)
        }
        viewModel.showToast(message)
    }
}
