/*
 * Declares typed getters for the scan options, ad and analytics setters, a pair of
 * permission-request flags, and generic key-value reads and writes.
 */
package ee.evralor.garterio.features.settings.repo

import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision

/** The settings store as its users see it; SettingsRepoImpl is its body. */
interface SettingsStore {
    suspend fun getColorMatchOption(): ColorMatchOption
    suspend fun getComparisonTimeframe(): ComparisonTimeframe
    suspend fun isOneScanCompleted(): Boolean
    suspend fun getMatchPrecision(): MatchPrecision
    suspend fun getLastScanTime(): Long
    suspend fun getAdsDisabled(): Boolean
    suspend fun setAdsDisabled(disabled: Boolean)
    suspend fun setAnalyticsPerformance(value: Boolean)
    suspend fun setJunkFiles(value: Boolean)
    /**
     * Unlike the rest, the permission pair does not suspend, so it can be called outside a
     * coroutine.
     */
    fun isPermissionRequested(permission: String): Boolean
    fun setPermissionRequested(permission: String)
    /**
     * The type of the default fixes T, so passing false returns a Boolean.
     */
    suspend fun <T : Any> readPreference(key: String, defaultValue: T): T
    suspend fun writePreference(key: String, value: Any)
    suspend fun scheduleNotificationWork()
}
