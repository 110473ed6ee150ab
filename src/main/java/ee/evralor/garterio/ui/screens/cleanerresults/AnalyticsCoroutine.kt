/*
 * Logs a screen view, then launches two independent coroutines on the view model's scope, on the
 * IO dispatcher, that read settings and remote config and post popup state. Neither coroutine
 * waits for the other, so the second repeats the review check instead of reading the first one's
 * result. Both promotions are decided from the same stored flags.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.ui.screens.cleanerresults.CleanerResultViewModel.Companion.TAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import analytics.AnalyticsTracker

class AnalyticsCoroutine(
    private val analyticsUtil: AnalyticsTracker,
    private val cleanerResultVM: CleanerResultViewModel
) {
    /**
     * Both jobs are launched on viewModelScope, so they are not children of the scope this is
     * called in and end only when the view model is cleared.
     */
    suspend operator fun CoroutineScope.invoke() {
        analyticsUtil.logScreenView("CleanerResultsScreen", "")

        Log.d(TAG, "Checking review popup should show")
        cleanerResultVM.viewModelScope.launch(Dispatchers.IO) {
            val settings = cleanerResultVM.repo
            // The review popup counts as shown when remote config hides it
            val wasReviewPopupShown =
                settings.readPreference("FEEDBACK_POPUP", false) ||
                        !Firebase.remoteConfig.getBoolean("result_rate_us_dialog_visibility")
            Log.d(TAG, "wasReviewPopupShown: $wasReviewPopupShown")

            if (wasReviewPopupShown) {
                Log.d(TAG, "Review promotion already shown")
            } else {
                Log.d(TAG, "Showing review promotion")
                // The state starts true and HideReviewPopupAction posts true again. FEEDBACK_POPUP
                // is not written here.
                cleanerResultVM._reviewPopupState.postValue(false)
            }
        }

        Log.d(TAG, "Checking notification setting popup should show")
        cleanerResultVM.viewModelScope.launch(Dispatchers.IO) {
            val settings = cleanerResultVM.repo
            val wasReviewPopupShown =
                settings.readPreference("FEEDBACK_POPUP", false) ||
                        !Firebase.remoteConfig.getBoolean("result_rate_us_dialog_visibility")
            val wasNotificationPopupShown =
                settings.readPreference(
                    "NOTIFICATION_SETTING_POPUP",
                    false
                )
            val isNotificationSettingOn =
                settings.readPreference("JUNK_FILES", false)

            Log.d(
                TAG,
                "wasReviewPopupShown: $wasReviewPopupShown, wasNotificationPopupShown: $wasNotificationPopupShown, isNotificationSettingOn: $isNotificationSettingOn"
            )

            // Example: FEEDBACK_POPUP false and remote config true give wasReviewPopupShown false.
            // The review promotion then shows and this one is skipped, since it needs the review
            // check to pass and JUNK_FILES to be off.
            if (wasReviewPopupShown && !wasNotificationPopupShown && !isNotificationSettingOn) {
                Log.d(TAG, "Showing notification setting promotion")
                cleanerResultVM._notificationPopupState.postValue(true)
                // Saving the flag sends later runs to the else branch while it stays true.
                settings.writePreference("NOTIFICATION_SETTING_POPUP", true)
            } else {
                if (isNotificationSettingOn) {
                    Log.d(TAG, "Notification reminder is already on")
                } else {
                    Log.d(TAG, "Notification setting promotion already shown")
                }
            }
        }
    }
}
