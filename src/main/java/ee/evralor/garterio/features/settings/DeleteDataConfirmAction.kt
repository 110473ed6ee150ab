/*
 * Carries out a confirmed delete-my-data request. It turns off Crashlytics and Analytics
 * collection and records the analytics choice as false through the view model. It then tags ad
 * requests as child-directed, under the age of consent and limited to G-rated content. Only after
 * that does it start the data deletion in the view model's scope and hide the dialog.
 */
package ee.evralor.garterio.features.settings

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch

internal class DeleteDataConfirmAction(private val settingsViewModel: SettingsViewModel, private val showDeleteDataConfirmationDialog: MutableState<Boolean>) :
    (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        Log.i("SettingsViewModel", "Delete My Data Pressed")
        val context = settingsViewModel.contextProvider().applicationContext
        // Stop crash reporting, analytics and personalized ads before the data is wiped
        val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
        firebaseCrashlytics.setCrashlyticsCollectionEnabled(false)
        FirebaseAnalytics.getInstance(context)
            .setAnalyticsCollectionEnabled(false)
        settingsViewModel.setAnalyticsAndPermission(false)
        // MobileAds.setRequestConfiguration applies process-wide, so every ad request made after
        // this point carries these tags, including any made while the deletion is running.
        val configuration = RequestConfiguration.Builder()
            .setTagForUnderAgeOfConsent(RequestConfiguration.TAG_FOR_UNDER_AGE_OF_CONSENT_TRUE)
            .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
            .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
            .build()
        MobileAds.setRequestConfiguration(configuration)
        // No dispatcher is given, so deleteUserDataSuspend starts on the view model scope's main
        // dispatcher; it receives the application context taken earlier, not an activity.
        settingsViewModel.viewModelScope.launch {
            deleteUserDataSuspend(settingsViewModel, context)
        }
        showDeleteDataConfirmationDialog.value = false
    }
}
