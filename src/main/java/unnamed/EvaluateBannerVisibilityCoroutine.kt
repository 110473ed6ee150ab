/*
 * Decides whether to show the limited-access banner. It compares the device's current MediaStore
 * image count with the count saved on the previous run, and also checks the app database count,
 * the last scan time and storage permission. It posts the result to showLimitedAccessBanner and
 * saves the current count as the new baseline.
 */
package unnamed

import android.text.format.DateUtils
import android.util.Log
import ee.evralor.garterio.ui.screens.cleaner.hasStoragePermission
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun DashboardViewModel.evaluateBannerVisibility() {
    delay(100)
    // Counting goes through ImageFileReader, so it runs on the IO dispatcher.
    val currentMediaStoreCount = withContext(Dispatchers.IO) { countMediaStore() }
    Log.d("SettingsRepoImpl", "Getting last known image count")
    val previousMediaStoreCount = repo
        .readPreference("LAST_KNOWN_IMAGE_COUNT", 0)
    val appImageCount = database?.getImageCount()
    // checkProStatus assigns database; while it is still null, no banner value is posted and the
    // saved baseline stays unchanged.
    if (appImageCount == null) {
        Log.e("DashboardVM", "evaluateBannerVisibility: appImageCount is null")
        return
    }

    val lastScanTime = repo.getLastScanTime()
    // True when lastScanTime is less than 60 000 ms before now.
    val scanWithinRecentMinute =
        lastScanTime > System.currentTimeMillis() - DateUtils.MINUTE_IN_MILLIS

    // Example: saved count 50, current count 60, and a scan already recorded. The banner flag is
    // cleared and the function returns before posting a value or saving 60.
    if (currentMediaStoreCount > previousMediaStoreCount &&
        repo.getLastScanTime() > 0L && previousMediaStoreCount > 0) {
        Log.d("DashboardVM",
            "evaluateBannerVisibility: Image count increased after the initial scan. Removing limited access banner forever.")
        Log.d("DashboardVM", "evaluateBannerVisibility: currentMediaStoreCount=$currentMediaStoreCount, previousMediaStoreCount=$previousMediaStoreCount, appImageCount=$appImageCount")
        Log.d("SettingsRepoImpl", "Setting limited access banner state")
        repo.writePreference("LIMITED_ACCESS_BANNER", false)
        return
    }

    val hasPermission = hasStoragePermission(dashboardProvider())
    // The stored flag is read only when the count is unchanged and both counts are positive; in
    // every other case the banner is hidden.
    val shouldShowBanner = if (hasPermission && !scanWithinRecentMinute &&
            currentMediaStoreCount == previousMediaStoreCount && appImageCount > 0 &&
            previousMediaStoreCount > 0) {
        Log.d("SettingsRepoImpl", "Getting limited access banner state")
        repo.readPreference("LIMITED_ACCESS_BANNER", false)
    } else {
        false
    }
    Log.d("DashboardVM", "evaluateBannerVisibility: showBanner=$shouldShowBanner. currentMediaStoreCount=$currentMediaStoreCount, previousMediaStoreCount=$previousMediaStoreCount, appImageCount=$appImageCount")
    showLimitedAccessBanner.postValue(shouldShowBanner)
    Log.d("SettingsRepoImpl", "Setting last known image count: $currentMediaStoreCount")
    repo.writePreference("LAST_KNOWN_IMAGE_COUNT", currentMediaStoreCount)
}
