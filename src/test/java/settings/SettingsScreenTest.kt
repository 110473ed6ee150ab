/*
 * Opens the settings screen of MainActivity before each test and checks what its rows do: they
 * store choices, clear the picture cache and schedule and cancel the reminder worker. Other rows
 * copy the user id, raise the consent event and delete data, and a pro entitlement must show in
 * the settings view model. Before the activity launches, the rule chain sets the consent status,
 * accepted terms and a test WorkManager. setUp then waits for consent and navigates from the
 * dashboard to settings. Outcomes are read back through a lazily built SettingsRepoImpl,
 * WorkManager's unique work and the event bus.
 */
package settings

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.test.core.app.ApplicationProvider
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.Purchases
import ee.evralor.garterio.MainActivity
import ee.evralor.garterio.R
import ee.evralor.garterio.waitFor
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.ShowConsentFormEvent
import ee.evralor.garterio.features.settings.SettingsViewModelFactory
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import entities.ImageEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Not registered as a rule itself; it runs only inside chain, after the outer rule's setup.
     */
    private val rule = createAndroidComposeRule<MainActivity>()
    // The terms are accepted beforehand, so the app starts on the dashboard; consent is asked for at start.
    @get:Rule val chain: RuleChain = RuleChain.outerRule { base, _ ->
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The outer rule's body runs before rule launches MainActivity, so the activity starts
        // with these values; the statement is returned unchanged.
        UserMessagingPlatform.consentStatus = ConsentInformation.ConsentStatus.REQUIRED
        app.getSharedPreferences("SHARED_PREFERENCE", 0).edit().putBoolean("TERMS_OF_SERVICE_ACCEPTED", true).commit()
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        base
    }.around(rule)
    private val context: Context get() = rule.activity
    /**
     * Lazy, so it is created only once the activity exists.
     */
    private val repo by lazy { SettingsRepoImpl(context) }

    private fun s(id: Int) = context.getString(id)
    /**
     * Reads with an empty default, so an empty result means the key was never written.
     */
    private fun stored(key: String) = runBlocking { repo.readPreference(key, "") }
    /**
     * Scrolls to the node when it sits in a scrollable container; runCatching ignores the failure
     * for nodes that cannot be scrolled to.
     */
    private fun click(text: String) = rule.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
    private fun works() = WorkManager.getInstance(context).getWorkInfosForUniqueWork("NotificationWorker").get()
    private fun back() = rule.onNodeWithContentDescription(s(R.string.action_go_back)).performClick()
    private fun openSettings() {
        // Consent is required at start, so the dashboard is waited for only once the status has
        // turned to OBTAINED.
        waitFor { UserMessagingPlatform.consentStatus == ConsentInformation.ConsentStatus.OBTAINED }
        rule.waitUntil(10000) { rule.onAllNodesWithContentDescription(s(2131820680)).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription(s(2131820680)).performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText(s(2131820638)).fetchSemanticsNodes().isNotEmpty() }
    }

    @Before
    fun setUp() = openSettings()

    @Test
    fun eachChoiceIsStoredAndShownAgainWhenTheScreenIsBuiltAnew() {
        // Opens three option dialogs by their titles and chooses an option in each; the stored
        // values are AllTime, Poor and Off.
        click(s(R.string.comparison_timeframe_title)); click(s(R.string.comparison_timeframe_all_time))
        click(s(2131820735)); click(s(R.string.match_precision_poor))
        click(s(2131821013)); click(s(R.string.color_match_off))
        waitFor { stored("COLOR_MATCH_OPTION") == "Off" && stored("MATCH_PRECISION") == "Poor" }
        assertEquals("AllTime", stored("COMPARISON_TIMEFRAME"))
        // Leaving and reopening builds the screen anew, and the screen must show the three chosen
        // labels again.
        back(); openSettings()
        for (text in listOf(R.string.comparison_timeframe_all_time, R.string.match_precision_poor, R.string.color_match_off)) {
            rule.waitUntil(5000) { rule.onAllNodes(hasText(s(text))).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun anOptionDialogsButtonClosesItAndKeepsTheStoredOption() {
        click(s(2131820735))
        rule.waitUntil(5000) { rule.onAllNodesWithText(s(R.string.match_precision_poor)).fetchSemanticsNodes().isNotEmpty() }
        // Cancel closes the dialog without a choice, so MATCH_PRECISION stays unwritten and reads
        // as empty.
        click(s(android.R.string.cancel))
        rule.waitUntil(5000) { rule.onAllNodesWithText(s(R.string.match_precision_poor)).fetchSemanticsNodes().isEmpty() }
        assertEquals("", stored("MATCH_PRECISION"))
    }

    @Test
    fun clearCacheEmptiesThePicturesAfterConfirming() = runBlocking {
        val dao = AppDatabase.getDatabase(context).imageDao()
        // One stored picture plus the completed-scan flag; both must be cleared once the action is
        // confirmed.
        dao.insertImages(ImageEntity("content://1", "h", 1, 1, false, 0, null))
        repo.writePreference("IS_ONE_SCAN_COMPLETED", true)
        click(s(2131820638)); click(s(2131820677))
        // The flag is read with default true, so the check passes only when false was written.
        waitFor { runBlocking { dao.getImageCount() == 0 && !repo.readPreference("IS_ONE_SCAN_COMPLETED", true) } }
    }

    @Test
    fun theReminderAsksForThePermissionThenSchedulesAndCancelsTheWorker() {
        // The first tap only requests POST_NOTIFICATIONS. The grant and the result are then
        // delivered by hand, after which the worker must be enqueued.
        click(s(2131820979))
        rule.waitForIdle()
        val request = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
        shadowOf(rule.activity.application).grantPermissions(POST_NOTIFICATIONS)
        rule.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        waitFor { works().any { it.state == WorkInfo.State.ENQUEUED } }
        // A second tap turns the reminder off: every NotificationWorker entry must be cancelled
        // and JUNK_FILES stored as false. It is read with default true, so the value must have
        // been written.
        click(s(2131820979))
        waitFor { works().all { it.state == WorkInfo.State.CANCELLED } }
        assertEquals("false", runBlocking { repo.readPreference("JUNK_FILES", true) }.toString())
    }

    @Test
    fun doNotDisturbHoursAreStoredWhenConfirmed() {
        // Confirming the dialog stores 22:00 and 08:00, which the row then shows as one range.
        click(s(R.string.settings_dnd_hours)); click(s(2131820937))
        waitFor { stored("DND_START") == "22:00" && stored("DND_END") == "08:00" }
        rule.onNodeWithText("22:00 - 08:00").assertExists()
    }

    @Test
    fun privacyRowsCopyTheUserIdManageConsentAndDeleteData() {
        val events = mutableListOf<Any>()
        // Collected on an unconfined dispatcher so each event is appended as soon as it is
        // emitted; it is cancelled at the end so the collector does not outlive the test.
        val listener = CoroutineScope(Dispatchers.Unconfined).launch { EventBus.readonlyEvents.collect { events += it } }
        click(s(2131820591))
        waitFor { runBlocking { repo.readPreference("ANALYTICS_PERFORMANCE", false) } }
        // This row must emit ShowConsentFormEvent on the event bus.
        click(s(2131820822))
        waitFor { ShowConsentFormEvent.INSTANCE in events }
        rule.waitUntil(5000) { rule.onAllNodes(hasText("User ID:", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Tapping the User ID row must put non-empty text on the clipboard.
        rule.onNode(hasText("User ID:", substring = true)).performScrollTo().performClick()
        val clip = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.isNotEmpty())
        click(s(2131820686)); click(s(R.string.settings_delete_data_confirm))
        // Deleting data must write ANALYTICS_PERFORMANCE as false, read with default true, and
        // turn Firebase Analytics collection off.
        waitFor { !runBlocking { repo.readPreference("ANALYTICS_PERFORMANCE", true) } && FirebaseAnalytics.getInstance(context).collectionEnabled == false }
        listener.cancel()
    }

    @Test
    fun theTestsOwnProEntitlementMakesTheSettingsViewModelPro() {
        Purchases.activeEntitlements.add("pro")
        // The entitlement is cleared in finally so it cannot leak into later tests, whatever the
        // outcome.
        try {
            // The factory is invoked to build the view model, whose pro check must set
            // purchaseState to true.
            val viewModel = SettingsViewModelFactory(context)()
            viewModel.checkProStatus()
            waitFor { viewModel.purchaseState.value == true }
        } finally {
            Purchases.activeEntitlements.clear()
        }
    }

    @Test
    fun backReturnsToTheDashboardAndTheSettingsButtonOpensItAgain() {
        // Going back reaches the dashboard, and openSettings waits for its settings button and
        // opens the screen again.
        back()
        openSettings()
    }
}
