/*
 * Stores app settings as typed key/value preferences and applies side effects when some of them
 * change. Every read goes through readPreference, which picks an Int, Long, String or Boolean
 * helper from the runtime type of the default value. Enum settings are stored as constant names,
 * and an empty string counts as unset. Every write goes through writePreference on the IO
 * dispatcher. The analytics toggle also switches Firebase collection, and the junk-files toggle
 * schedules or cancels a notification job in WorkManager.
 */
package ee.evralor.garterio.features.settings.repo

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.data.SettingsPreferences
import ee.evralor.garterio.features.settings.data.readBooleanPreference
import ee.evralor.garterio.features.settings.data.readIntPreference
import ee.evralor.garterio.features.settings.data.readLongPreference
import ee.evralor.garterio.features.settings.data.writeBooleanPreference
import ee.evralor.garterio.features.settings.data.writeIntPreference
import ee.evralor.garterio.features.settings.data.writeLongPreference
import ee.evralor.garterio.features.settings.data.writeStringPreference
import ee.evralor.garterio.features.settings.workers.NotificationWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class SettingsRepoImpl(private val context: android.content.Context) : SettingsStore {

    /**
     * An empty stored name returns Precise; a non-empty name that matches no constant makes
     * valueOf throw IllegalArgumentException.
     */
    override suspend fun getColorMatchOption(): ColorMatchOption {
        val colorMatchOption = readPreference("COLOR_MATCH_OPTION", "")
        return if (colorMatchOption != "") {
            ColorMatchOption.valueOf(colorMatchOption)
        } else ColorMatchOption.Precise
    }

    /**
     * Falls back to OneDay when nothing has been stored, using the same empty-string rule as the
     * other enum getters.
     */
    override suspend fun getComparisonTimeframe(): ComparisonTimeframe {
        val comparisonTimeframe = readPreference("COMPARISON_TIMEFRAME", "")
        return if (comparisonTimeframe != "") {
            ComparisonTimeframe.valueOf(comparisonTimeframe)
        } else ComparisonTimeframe.OneDay
    }

    /**
     * Returns false until the flag has been written.
     */
    override suspend fun isOneScanCompleted(): Boolean {
        val isOneScanCompleted = readPreference("IS_ONE_SCAN_COMPLETED", false)
        Log.d("SettingsRepoImpl", "Getting is one scan completed: $isOneScanCompleted")
        return isOneScanCompleted
    }

    /**
     * Falls back to Average when the stored name is empty.
     */
    override suspend fun getMatchPrecision(): MatchPrecision {
        val matchPrecision = readPreference("MATCH_PRECISION", "")
        return if (matchPrecision != "") {
            MatchPrecision.valueOf(matchPrecision)
        } else MatchPrecision.Average
    }

    /**
     * Returns 0 when no scan time has been saved.
     */
    override suspend fun getLastScanTime(): Long {
        Log.d("SettingsRepoImpl", "Getting last scan time")
        // The Long default routes this to the Long reader.
        return readPreference("LAST_SCAN_TIME", 0L)
    }

    override suspend fun getAdsDisabled(): Boolean {
        Log.d("SettingsRepoImpl", "Getting ads disabled")
        return readPreference("ADS_DISABLED", false)
    }

    override suspend fun setAdsDisabled(disabled: Boolean) {
        Log.d("SettingsRepoImpl", "Setting ads disabled: $disabled")
        writePreference("ADS_DISABLED", disabled)
    }

    /**
     * The preference is written first, on the IO dispatcher. Collection is then switched on the
     * main dispatcher, and Analytics and Crashlytics always receive the same value.
     */
    override suspend fun setAnalyticsPerformance(value: Boolean) {
        writePreference("ANALYTICS_PERFORMANCE", value)
        withContext(Dispatchers.Main) {
            if (value) {
                Log.d("SettingsRepoImpl", "Enabling analytics and performance")
                FirebaseAnalytics.getInstance(context.applicationContext)
                    .setAnalyticsCollectionEnabled(true)
                FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = true
            } else {
                Log.d("SettingsRepoImpl", "Disabling analytics and performance")
                FirebaseAnalytics.getInstance(context.applicationContext)
                    .setAnalyticsCollectionEnabled(false)
                FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled = false
            }
        }
    }

    override suspend fun setJunkFiles(value: Boolean) {
        writePreference("JUNK_FILES", value)
        // True enqueues the notification job. False cancels all work tagged NOTIFICATION_WORKER,
        // which includes the request built by scheduleNotificationWork because it carries that
        // tag.
        if (value) scheduleNotificationWork()
        else {
            Log.d("SettingsRepoImpl", "Removing work manager for notification")
            WorkManager.getInstance(context).cancelAllWorkByTag("NOTIFICATION_WORKER")
        }
    }

    /**
     * The permission string itself is the preference key. runBlocking blocks the calling thread
     * until the read finishes, and a permission never recorded reads as false.
     */
    override fun isPermissionRequested(permission: String): Boolean {
        Log.d("SettingsRepoImpl", "Getting permission requested: $permission")
        return runBlocking { readPreference(permission, false) }
    }

    /**
     * Only ever stores true; no method here clears the flag.
     */
    override fun setPermissionRequested(permission: String) {
        Log.d("SettingsRepoImpl", "Setting permission requested: $permission - true")
        runBlocking {
            writePreference(permission, true)
        }
    }

    // The type of the default value selects which preference reader is used.
    override suspend fun <T : Any> readPreference(key: String, defaultValue: T): T {
        // The branch follows the default's type. For example, readPreference("LAST_SCAN_TIME", 0L)
        // takes the Long branch, so the cast back to T matches the caller's type. Strings are read
        // through SettingsPreferences rather than a top-level reader. Any other type, such as
        // Float, throws.
        return when (defaultValue) {
            is Int -> readIntPreference(
                context,
                key,
                defaultValue,
            )
            is Long -> readLongPreference(
                context,
                key,
                defaultValue,
            )
            is String -> SettingsPreferences.getStringPreference(
                context,
                key,
                defaultValue,
            )
            is Boolean -> readBooleanPreference(
                context,
                key,
                defaultValue,
            )
            else -> throw IllegalArgumentException("Unsupported preference type")
        } as T
    }

    /**
     * Dispatch follows the value's runtime type. An unsupported type throws inside withContext,
     * and the exception reaches the caller.
     */
    override suspend fun writePreference(key: String, value: Any) {
        withContext(Dispatchers.IO) {
            when (value) {
                is Int -> writeIntPreference(context, key, value)
                is Long -> writeLongPreference(context, key, value)
                is String -> writeStringPreference(context, key, value)
                is Boolean -> writeBooleanPreference(context, key, value)
                else -> throw IllegalArgumentException("Unsupported preference type")
            }
        }
    }

     override suspend fun scheduleNotificationWork() {
        Log.d("SettingsRepoImpl", "Setting work manager for notification")
        // The request is tagged so setJunkFiles can cancel it. It runs once after a one-minute
        // delay and has no constraints.
        val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
            .addTag("NOTIFICATION_WORKER")
            .setInitialDelay(1, TimeUnit.MINUTES)
            .setConstraints(Constraints.NONE)
            .build()

        // The unique name with REPLACE means a second call swaps out any pending request, so at
        // most one job is queued under this name.
        WorkManager.getInstance(context)
            .enqueueUniqueWork(
                "NotificationWorker",
                ExistingWorkPolicy.REPLACE, workRequest
            )
    }
}
