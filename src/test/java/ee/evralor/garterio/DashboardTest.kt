/*
 * Drives the MainActivity dashboard through a Compose rule and checks the storage ring, the deep
 * clean card, the settings button, the limited-access banner, and the promotion and offer cards.
 * Each test writes its preferences before launch, always with terms of service accepted, and
 * close() shuts the scenario afterwards. Most checks wait up to five seconds for text to appear or
 * disappear instead of asserting at once.
 */
package ee.evralor.garterio

import android.Manifest
import android.app.Application
import android.content.ContentValues
import android.provider.MediaStore
import android.text.format.Formatter
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import entities.ImageEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

// A tall screen, so the lazy list composes every card.
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val repo = SettingsRepoImpl(app)

    private lateinit var scenario: ActivityScenario<MainActivity>

    private fun open(vararg prefs: Pair<String, Any>): ActivityScenario<MainActivity> {
        // The preferences are written before launch, so the activity reads them on its first
        // start. The terms key is appended last, so it wins over a pair with the same name.
        runBlocking { (prefs.toList() + ("TERMS_OF_SERVICE_ACCEPTED" to true)).forEach { (key, value) -> repo.writePreference(key, value) } }
        return ActivityScenario.launch(MainActivity::class.java).also { scenario = it }
    }

    @After
    fun close() = scenario.close()

    private fun waitFor(text: String) = rule.waitUntil(5_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theRingShowsTheUsedShareAndFiguresOfStatFs() {
        // StatFs reports 1000 blocks, with 250 free and 250 available. At 4096 bytes a block, that
        // gives 750 used blocks: the 75% awaited and the 750 * 4096 figure checked below.
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 1000, 250, 250)
        open()
        waitFor("75%")
        val used = Formatter.formatShortFileSize(app, 750 * 4096L)
        rule.onNodeWithText("$used/${Formatter.formatShortFileSize(app, 1000 * 4096L)}").assertExists()
    }

    @Test
    fun deepCleanOpensTheCleanerWithThePermission() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        open()
        waitFor("Deep clean")
        rule.onNodeWithText("Deep clean").performClick()
        // Leaving the dashboard shows as the Deep clean text disappearing within five seconds.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Deep clean").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun deepCleanWithoutThePermissionAsksForIt() {
        val scenario = open()
        waitFor("Deep clean")
        rule.onNodeWithText("Deep clean").performClick()
        rule.waitForIdle()
        scenario.onActivity {
            val asked = shadowOf(it).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions.toList())
        }
        // Without the permission, the click only requests READ_MEDIA_IMAGES and the dashboard
        // stays on screen.
        rule.onNodeWithText("Deep clean").assertExists()
    }

    @Test
    fun theSettingsButtonLeavesTheDashboard() {
        open()
        waitFor("Deep clean")
        rule.onNodeWithContentDescription("string 0x7f110088").performClick()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Deep clean").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theLimitedAccessBannerShowsOnlyWhenItsRuleHolds() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // One image in MediaStore, one row in the database and a last known count of 1 are set up
        // together with the LIMITED_ACCESS_BANNER preference, so the banner is expected to show.
        app.contentResolver.insert(MediaStore.Images.Media.getContentUri("external"), ContentValues().apply { put("_display_name", "a.jpg") })
        runBlocking { AppDatabase.getDatabase(app).imageDao().insertImages(ImageEntity("content://1", "0", 1, 1, false, 0, null)) }
        open("LAST_KNOWN_IMAGE_COUNT" to 1, "LIMITED_ACCESS_BANNER" to true)
        waitFor("string 0x7f1100c7")
        rule.onNodeWithText("string 0x7f1101d6").performClick()
        // The banner's button is expected to open the app details settings, read from the next
        // activity the shadow application started.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun thePromotionAndTheOfferCloseAndStayClosed() {
        // Both the Antivirus promotion and the offer are awaited before anything is clicked.
        open("IS_ONE_SCAN_COMPLETED" to true)
        waitFor("Antivirus")
        waitFor("Limited time offer")
        rule.onNodeWithText("Antivirus").performClick()
        rule.onNodeWithContentDescription("Close Offer").performClick()
        rule.waitUntil(5_000) {
            rule.onAllNodesWithText("Antivirus").fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodesWithText("Limited time offer").fetchSemanticsNodes().isEmpty()
        }
        // Closing must persist, so both preferences are read back as true. Their defaults of false
        // make an unwritten key fail.
        runBlocking {
            assertTrue(repo.readPreference("SECURITY_PROMO_CLOSED", false))
            assertTrue(repo.readPreference("NO_ADS_OFFER_SHOWN", false))
        }
    }
}
