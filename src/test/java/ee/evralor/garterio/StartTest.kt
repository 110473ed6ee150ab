/*
 * Launches MainActivity under Robolectric and checks that the dependency graph reached it. The
 * activity's generated component must hold the very singleton component the application returns.
 * Each listed lateinit field of both activity and application is read, so any one left uninjected
 * throws.
 */
package ee.evralor.garterio

import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun launchBuildsTheGraphAndInjectsTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as MainApplication
        assertTrue(activity.initialized)
        assertSame(app.getComponent(), (activity.generatedComponent() as AppComponent).singletonComponent)
        // Reading a lateinit field that was never injected throws.
        listOf(activity.adManager, activity.settingsRepo, activity.localAnalyticsUtil, activity.purchaseManager, activity.consentHandler)
        listOf(app.hiltWorkerFactory, app.settingsRepo, app.campaignDataManager, app.purchaseManager, app.feedbackSubmitter)
    }
}
