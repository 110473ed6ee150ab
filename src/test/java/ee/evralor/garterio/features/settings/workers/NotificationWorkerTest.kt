/*
 * Runs NotificationWorker and BootReceiver against a test WorkManager and checks the unique work
 * named NotificationWorker that each leaves behind. Preferences are written through
 * SettingsRepoImpl first, because both paths read those stored values when deciding whether to
 * enqueue. The worker's own run is started directly through TestListenableWorkerBuilder.
 */
package ee.evralor.garterio.features.settings.workers

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import ee.evralor.garterio.background.BootReceiver
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Every check reads the same unique work name, so a schedule from either path is found here;
     * get() blocks until the query result is ready.
     */
    private fun works() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("NotificationWorker").get()

    @Before
    fun setUp() = WorkManagerTestInitHelper.initializeTestWorkManager(context)

    @Test
    fun insideTheQuietHoursItWaitsAndTurningTheReminderOffStopsTheChain() = runBlocking {
        val hhmm = SimpleDateFormat("HH:mm")
        val repo = SettingsRepoImpl(context)
        // Quiet hours run from one hour before now to one hour after, so now falls inside them: at
        // 14:30 they are stored as 13:30 and 15:30.
        repo.writePreference("DND_START", hhmm.format(Date(System.currentTimeMillis() - 3_600_000)))
        repo.writePreference("DND_END", hhmm.format(Date(System.currentTimeMillis() + 3_600_000)))
        TestListenableWorkerBuilder<NotificationWorker>(context).build().doWork()
        assertTrue("NOTIFICATION_WORKER" in works().single().tags)
        // Turning the reminder off must cancel the chain the worker left, which shows as the
        // single entry's CANCELLED state.
        repo.setJunkFiles(false)
        assertEquals(WorkInfo.State.CANCELLED, works().single().state)
    }

    @Test
    fun afterABootTheReminderIsScheduledOnlyWhileItIsOn() = runBlocking {
        // With JUNK_FILES never written, a boot broadcast must schedule nothing; writing it true
        // is what lets the next boot schedule the reminder.
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue(works().isEmpty())
        SettingsRepoImpl(context).writePreference("JUNK_FILES", true)
        BootReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        assertTrue("NOTIFICATION_WORKER" in works().single().tags)
    }
}
