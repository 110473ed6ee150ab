/*
 * Suspends while the view model shows a toast whose text comes from the application context's
 * resources.
 */
package ee.evralor.garterio.features.settings

import android.content.Context

class ShowDataDeletedMessage(
    private val settingsViewModel: SettingsViewModel,
    private val applicationContext: Context
) {
    suspend operator fun invoke() {
        settingsViewModel.showToast(applicationContext.getString(2131821029))
        }
}
