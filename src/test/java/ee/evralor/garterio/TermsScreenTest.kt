/*
 * Starts MainActivity through ActivityScenario with chosen shared-preference flags and checks the
 * terms screen with an empty Compose rule, which attaches to whatever activity the scenario
 * starts. The stored flags pick the start destination: without TERMS_OF_SERVICE_ACCEPTED the terms
 * show, with it the dashboard. With analytics on, agreeing stores acceptance at once. With it off,
 * a consent question comes first, and any answer, back included, stores both flags. settle gives
 * writes made off the main thread time to land before the test reads preferences.
 */
package ee.evralor.garterio

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.espresso.Espresso
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start destination and the terms screen's jobs, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner::class)
class TermsScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The file name must match the one the app reads; StartExample writes the terms flag to the
     * same file.
     */
    private val prefs = context.getSharedPreferences("SHARED_PREFERENCE", 0)

    private fun text(id: Int) = context.getString(id)

    /**
     * Flags are committed before launch so the activity reads them when it is created. Keys not
     * passed keep whatever an earlier launch in the same test stored.
     */
    private fun launch(vararg stored: Pair<String, Boolean>): ActivityScenario<MainActivity> {
        prefs.edit().apply { stored.forEach { putBoolean(it.first, it.second) } }.commit()
        // waitForIdle lets the first composition finish before the test looks for nodes.
        return ActivityScenario.launch(MainActivity::class.java).also { compose.waitForIdle() }
    }

    private fun settle() {
        // Five rounds of a 50 ms sleep, a main-looper idle and a Compose idle give about 250 ms
        // plus idle time for background work to post its results; a step needing longer would fail
        // the assertions after it.
        repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper(); compose.waitForIdle() }
    }

    @Test
    fun startsOnTheTermsOnAFreshInstallAndOnTheDashboardOnceAccepted() {
        // use closes the scenario, so the second launch starts a new activity with the updated
        // flags.
        launch().use {
            compose.onNodeWithText(text(R.string.terms_title)).assertExists()
            compose.onNodeWithText(text(R.string.terms_agree)).assertExists()
        }
        launch("TERMS_OF_SERVICE_ACCEPTED" to true).use {
            compose.onNodeWithText(text(R.string.dashboard_deep_clean_title)).assertExists()
            compose.onNodeWithText(text(R.string.terms_title)).assertDoesNotExist()
        }
    }

    @Test
    fun agreeingWithAnalyticsOnAcceptsAtOnceAndLandsOnTheDashboard() {
        launch("ANALYTICS_PERFORMANCE" to true).use {
            compose.onNodeWithText(text(R.string.terms_agree)).performClick()
            settle()
            assertEquals(true, prefs.getBoolean("TERMS_OF_SERVICE_ACCEPTED", false))
            compose.onNodeWithText(text(R.string.dashboard_deep_clean_title)).assertExists()
        }
    }

    @Test
    fun agreeingWithAnalyticsOffAsksAndEachChoiceStoresItAndAccepts() {
        // Each entry pairs an action on the consent question with the analytics value it must
        // store: accept stores true, decline stores false, and back stores false.
        val choices = listOf<Pair<() -> Unit, Boolean>>(
            { compose.onNodeWithText(text(R.string.analytics_consent_accept)).performClick(); Unit } to true,
            { compose.onNodeWithText(text(R.string.analytics_consent_decline)).performClick(); Unit } to false,
            { Espresso.pressBack() } to false,
        )
        for ((choose, analytics) in choices) {
            // Consent at start turns analytics on in a first run; this is a later one, with it off.
            prefs.edit().clear().commit()
            launch("INITIAL_CONSENT_REQUEST" to false, "ANALYTICS_PERFORMANCE" to false).use {
                compose.onNodeWithText(text(R.string.terms_agree)).performClick()
                settle()
                compose.onNodeWithText(text(R.string.analytics_consent_title)).assertExists()
                // While the question is open, acceptance is not yet stored.
                assertEquals(false, prefs.getBoolean("TERMS_OF_SERVICE_ACCEPTED", false))
                choose()
                settle()
                // The default is the opposite of the expected value, so a missing key fails
                // instead of passing by default.
                assertEquals(analytics, prefs.getBoolean("ANALYTICS_PERFORMANCE", !analytics))
                assertEquals(true, prefs.getBoolean("TERMS_OF_SERVICE_ACCEPTED", false))
                compose.onNodeWithText(text(R.string.analytics_consent_title)).assertDoesNotExist()
            }
        }
    }

    @Test
    fun thePrivacyTextOpensAndCloses() {
        launch().use {
            compose.onNodeWithText(text(R.string.terms_read_privacy_policy)).performClick()
            // The policy text is matched by a literal substring rather than a string resource.
            compose.onNodeWithText("Privacy policy", substring = true).assertExists()
            compose.onNodeWithContentDescription(text(R.string.close_terms)).performClick()
            compose.onNodeWithText("Privacy policy", substring = true).assertDoesNotExist()
        }
    }
}
