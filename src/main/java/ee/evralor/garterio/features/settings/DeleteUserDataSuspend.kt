package ee.evralor.garterio.features.settings

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** The wipe behind "delete my data": the analytics data collected so far is reset, then a toast says so. */
internal suspend fun deleteUserDataSuspend(settingsViewModel: SettingsViewModel, context: Context) {
    FirebaseAnalytics.getInstance(context).resetAnalyticsData()
    ShowDataDeletedMessage(settingsViewModel, context)()
}
