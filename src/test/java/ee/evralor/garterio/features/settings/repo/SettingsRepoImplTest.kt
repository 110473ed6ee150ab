/*
 * Checks SettingsRepoImpl against its storage under Robolectric. Values written by one instance
 * must be read back with their types by a new instance, and a never-written setting must read as
 * its default. Toggling the junk-files reminder must enqueue, then cancel, the unique work named
 * NotificationWorker, and store the setting.
 */
package ee.evralor.garterio.features.settings.repo

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsRepoImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun settingsWrittenAreReadBackWithTheirTypeByANewInstance() = runBlocking {
        // Writes a String, a Boolean, a Long and two enum names stored as strings.
        SettingsRepoImpl(context).run {
            writePreference("DND_START", "23:15")
            writePreference("ADS_DISABLED", true)
            writePreference("LAST_SCAN_TIME", 1234L)
            writePreference("COLOR_MATCH_OPTION", ColorMatchOption.Off.name)
            writePreference("COMPARISON_TIMEFRAME", ComparisonTimeframe.AllTime.name)
        }
        // A new instance shows the values were stored, not just held by the first object.
        val repo = SettingsRepoImpl(context)
        assertEquals("23:15", repo.readPreference("DND_START", ""))
        assertTrue(repo.getAdsDisabled())
        assertEquals(1234L, repo.getLastScanTime())
        assertEquals(ColorMatchOption.Off, repo.getColorMatchOption())
        assertEquals(ComparisonTimeframe.AllTime, repo.getComparisonTimeframe())
        assertEquals(MatchPrecision.Average, repo.getMatchPrecision()) // never written: the default
    }

    @Test
    fun theReminderSettingSchedulesAndCancelsTheWorker() = runBlocking {
        // Sets up WorkManager for tests, so getInstance works without the app's own
        // initialisation.
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        val repo = SettingsRepoImpl(context)
        // single() requires exactly one work info under the name, so turning the reminder off must
        // update that work rather than add another.
        fun state() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("NotificationWorker").get().single().state
        repo.setJunkFiles(true)
        assertEquals(WorkInfo.State.ENQUEUED, state())
        repo.setJunkFiles(false)
        assertEquals(WorkInfo.State.CANCELLED, state())
        // Reading with a default of true shows that false was actually stored.
        assertFalse(SettingsRepoImpl(context).readPreference("JUNK_FILES", true))
    }
}
