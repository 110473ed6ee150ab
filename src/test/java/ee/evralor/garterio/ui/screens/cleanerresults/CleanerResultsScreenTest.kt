/*
 * Shows the cleaner results route inside MainActivity through the app's navigation graph. It
 * checks what the route stores and triggers: the freed amount and scan time, the way back to the
 * dashboard, the banner ad, the reminder worker and the review prompt's ratings. showResults is
 * the single entry point. It sets whether the review prompt was seen, then replaces the activity's
 * content with a new composition that navigates straight to the results route for a given amount.
 * Outcomes are read back from SettingsRepoImpl preferences, WorkManager, the view hierarchy,
 * started activities and the documents FirebaseFirestore holds.
 */
package ee.evralor.garterio.ui.screens.cleanerresults

import ads.LocalAdManager
import analytics.LocalAnalyticsUtil
import android.Manifest
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.allViews
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import app.remoteconfig.RemoteConfigDefaults
import com.google.android.gms.ads.AdView
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.AppCompositionLocals
import ee.evralor.garterio.MainActivity
import ee.evralor.garterio.MainApplication
import ee.evralor.garterio.appNavGraphBuilder
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.ui.theme.AppTheme
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The results route as the app's graph builds it, reached with an amount, under the composition
 * locals ProviderContent gives. A failed feedback's retry is FeedbackRetryTest's.
 */
@RunWith(RobolectricTestRunner::class)
class CleanerResultsScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var nav: NavHostController
    /**
     * A getter, so each use builds a repo for the current activity.
     */
    private val repo get() = SettingsRepoImpl(rule.activity)
    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Each entry written to the app-feedback collection, as a map of its fields; empty when
     * nothing was sent.
     */
    private fun sent() = firestore.documents["app-feedback"].orEmpty().map { it as Map<*, *> }
    /**
     * Boolean preference read with false as the default, so false also means the key was never
     * written.
     */
    private fun pref(key: String) = runBlocking { repo.readPreference(key, false) }
    private fun waitFor(text: String) = rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun waitForDashboard() = rule.waitUntil(5000) { nav.currentDestination?.route == "dashboard" }
    /**
     * True when any AdView is attached anywhere under the window's decor view.
     */
    private fun adShown() = rule.activity.window.decorView.allViews.any { it is AdView }

    @Before
    fun setUp() {
        val app = rule.activity.application as MainApplication
        // Initialises WorkManager with the application's own configuration, so the reminder worker
        // can be enqueued.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        // Remote config answers from the app's defaults. The Firestore documents and any set
        // failure are cleared so one test's feedback cannot leak into the next.
        Firebase.remoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaults)
        firestore.documents.clear()
        firestore.failure = null
    }

    /**
     * Writing FEEDBACK_POPUP first decides whether the review prompt appears: false shows it, and
     * true leaves the screen without it.
     */
    private fun showResults(amount: Long, feedbackPopupSeen: Boolean) {
        runBlocking { repo.writePreference("FEEDBACK_POPUP", feedbackPopupSeen) }
        val activity = rule.activity
        val fresh = Any() // a new composition: setContent keeps the old one's state
        rule.runOnUiThread {
            activity.setContent { key(fresh) {
                AppTheme.garteRioTheme(darkTheme = false) {
                    CompositionLocalProvider(
                        LocalAdManager provides activity.adManager,
                        LocalAnalyticsUtil provides activity.localAnalyticsUtil,
                        PurchaseHelper.purchaseState provides activity.purchaseManager,
                        AppCompositionLocals.LocalAdViewModel provides activity.viewModel,
                    ) {
                        nav = rememberNavController()
                        NavHost(nav, "start") {
                            // The amount becomes a path argument, e.g. 1048576 gives
                            // cleaner_results/quick/1048576.
                            composable("start") { LaunchedEffect(Unit) { nav.navigate("cleaner_results/quick/$amount") } }
                            appNavGraphBuilder(nav)()
                        }
                    }
                }
            } }
        }
    }

    /**
     * Opens the results with the review prompt unseen and taps the given star, counted from 1, so
     * star 2 is index 1 among the star buttons. It types the feedback when one is given and
     * presses the submit button with the given label.
     */
    private fun rate(star: Int, submitLabel: String, feedback: String? = null) {
        showResults(0, feedbackPopupSeen = false)
        waitFor("string 0x7f1101a3")
        rule.onAllNodesWithContentDescription("string 0x7f1101a2")[star - 1].performClick()
        feedback?.let { rule.onNode(hasSetTextAction()).performTextInput(it) }
        rule.onNodeWithText(submitLabel).performClick()
    }

    @Test
    fun theAmountCleanedIsShownAndTheScanTimeStored() {
        // 1,048,576 bytes is 1024 × 1024, shown as 1 MB.
        showResults(1_048_576, feedbackPopupSeen = true)
        waitFor("1 MB freed")
        // The scan time is stored asynchronously, so the test waits for any value above the
        // default 0.
        rule.waitUntil(5000) { runBlocking { repo.readPreference("LAST_SCAN_TIME", 0L) } > 0 }
    }

    @Test
    fun backAndFinishGoToTheDashboard() {
        runBlocking { repo.writePreference("NOTIFICATION_SETTING_POPUP", true) }
        showResults(0, feedbackPopupSeen = true)
        waitFor("Finish")
        // The system back path and the Finish button must each land on the dashboard route; the
        // screen is shown afresh between them.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        waitForDashboard()
        showResults(0, feedbackPopupSeen = true)
        waitFor("Finish")
        rule.onNodeWithText("Finish").performClick()
        waitForDashboard()
    }

    @Test
    fun theResultAdShowsUnlessAdsAreDisabled() {
        showResults(0, feedbackPopupSeen = true)
        rule.waitUntil(5000) { adShown() }
        // Ads are disabled before a new composition is built. Absence is checked only after
        // idling, because a waitUntil on absence would pass at once.
        runBlocking { repo.setAdsDisabled(true) }
        showResults(0, feedbackPopupSeen = true)
        waitFor("Finish")
        rule.waitForIdle()
        assertFalse(adShown())
    }

    @Test
    fun turningTheReminderOnSchedulesTheReminderWorker() {
        // Granted beforehand, so the notification permission is already held when the reminder is
        // turned on.
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        showResults(0, feedbackPopupSeen = true)
        waitFor("Turn on")
        rule.onNodeWithText("Turn on").performClick()
        // The same unique work name that the worker tests read.
        val works = { WorkManager.getInstance(rule.activity).getWorkInfosForUniqueWork("NotificationWorker").get() }
        rule.waitUntil(5000) { works().isNotEmpty() }
        assertEquals(true, pref("JUNK_FILES"))
    }

    @Test
    fun aLowRatingWithTextIsSent() {
        // A two-star rating with text must produce exactly one feedback document holding that
        // rating and text, and then mark the prompt as seen.
        rate(2, "string 0x7f1101cb", "too slow")
        rule.waitUntil(5000) { sent().isNotEmpty() }
        assertEquals(listOf(2 to "too slow"), sent().map { it["rating"] to it["feedback"] })
        rule.waitUntil(5000) { pref("FEEDBACK_POPUP") }
    }

    @Test
    fun aHighRatingOpensTheStorePage() {
        // Five stars with no text must start an activity whose data is the app's store listing,
        // and then mark the prompt as seen.
        rate(5, "string 0x7f110189")
        var opened: Intent? = null
        // nextStartedActivity removes the recorded intent as it returns it, so the intent is kept
        // in opened as soon as it is found.
        rule.waitUntil(5000) { shadowOf(rule.activity).nextStartedActivity?.also { opened = it } != null }
        assertEquals("https://play.google.com/store/apps/details?id=ee.evralor.garterio", opened!!.data.toString())
        rule.waitUntil(5000) { pref("FEEDBACK_POPUP") }
    }

    @Test
    fun dismissingTheReviewStoresThatItWasSeen() {
        showResults(0, feedbackPopupSeen = false)
        // The close label is looked up through the activity's resources, so it matches whatever
        // text the button shows.
        val close = rule.activity.getString(2131820624)
        waitFor(close)
        rule.onNodeWithText(close).performClick()
        rule.waitUntil(5000) { pref("FEEDBACK_POPUP") }
    }
}
