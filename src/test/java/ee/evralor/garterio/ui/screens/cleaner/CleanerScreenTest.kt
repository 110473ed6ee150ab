/*
 * Runs the cleaner route inside MainActivity, with a media provider serving three PNG pictures,
 * two of them nearly identical, and drives the scan, review, deletion and ad flow through Compose
 * semantics. setUp resets the database and scan-result singletons, registers the provider and the
 * picture streams, and builds the app's navigation graph under the activity's composition locals.
 * It then waits until the review shows one group of two pictures. LiveData and coroutines post
 * work to the main looper, so every wait goes through until, which alternates Compose idling with
 * main-looper idling.
 */
package ee.evralor.garterio.ui.screens.cleaner

import ads.LocalAdManager
import analytics.LocalAnalyticsUtil
import android.app.Activity
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.work.testing.WorkManagerTestInitHelper
import ee.evralor.garterio.ActivityResultHandler
import ee.evralor.garterio.AppCompositionLocals
import ee.evralor.garterio.MainActivity
import ee.evralor.garterio.MainApplication
import ee.evralor.garterio.appNavGraphBuilder
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.iap.PurchaseHelper
import ee.evralor.garterio.ui.theme.AppTheme
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowLog
import scan.ScanResultsHolder

/** The cleaner route as the app's graph builds it, over two alike pictures and a different one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CleanerScreenTest {
    @get:Rule val rule = createAndroidComposeRule<MainActivity>()
    /**
     * Picture id to byte size. The provider lists exactly these rows and setUp makes one picture
     * per key, so deleting ids 1 and 2 frees 1000 + 2000 = 3000 bytes.
     */
    private val sizes = mutableMapOf(1L to 1000L, 2L to 2000L, 3L to 4000L)
    private lateinit var nav: NavHostController

    /**
     * Answers every query with all entries of sizes, whatever the selection, and never deletes or
     * updates rows; MatrixCursor keeps only the columns named in the requested projection. call
     * answers any method with a bundle holding an immutable PendingIntent under result.
     */
    private inner class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p).apply { sizes.forEach { (id, size) -> newRow().add("_id", id).add("_size", size).add("datetaken", 1_700_000_000_000).add("bucket_display_name", "Camera") } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply {
            putParcelable("result", PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
        }
    }

    /**
     * Content URI for a picture id, e.g. id 3 gives EXTERNAL_CONTENT_URI with /3 appended. The
     * same URI registers the picture's stream and identifies the picture expected to stay in the
     * database.
     */
    private fun uri(id: Long) = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")
    /** Lets the main looper run (LiveData posts to it from the background) until [done] holds. */
    private fun until(done: () -> Boolean) {
        // Up to 600 rounds with a 50 ms pause, so roughly 30 seconds plus idling time before it
        // fails with a dump of the semantics tree.
        repeat(600) { rule.waitForIdle(); shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(50) }
        throw AssertionError("timed out: " + rule.onRoot().printToString())
    }
    /**
     * Matches the text on any node; click then acts on the first match once one exists.
     */
    private fun waitFor(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    private fun click(text: String) { waitFor(text); rule.onAllNodesWithText(text).onFirst().performClick() }

    @Before
    fun setUp() {
        val app = rule.activity.application as MainApplication
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        // Both singletons survive between tests in the same process; clearing them makes each test
        // open a new database and start with no earlier groups.
        AppDatabase.instance = null
        ScanResultsHolder.groups = null
        // Registered under the media authority so queries on MediaStore URIs reach Media.
        ShadowContentResolver.registerProviderInternal("media", Media().apply { attachInfo(app, ProviderInfo().apply { authority = "media" }) })
        // Pictures 1 and 2 vary along each row (it % 256) and picture 3 down each column (it /
        // 256). The grey level is scaled to 0..200 and offset by the id, so pixel 255 of picture 1
        // is 255*200/255+1 = 201 and of picture 2 is 202, keeping 1 and 2 alike and 3 different.
        sizes.keys.forEach { id ->
            val pixels = IntArray(256 * 256) { val v = (if (id == 3L) it / 256 else it % 256) * 200 / 255 + id.toInt(); Color.rgb(v, v, v) }
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // Each read of the URI gets a new stream over the same PNG bytes, so repeated decodes
            // see the whole image.
            shadowOf(app.contentResolver).registerInputStreamSupplier(uri(id)) { ByteArrayInputStream(png) }
        }
        val activity = rule.activity
        rule.runOnUiThread {
            activity.setContent {
                AppTheme.garteRioTheme(darkTheme = false) {
                    CompositionLocalProvider(
                        LocalAdManager provides activity.adManager,
                        LocalAnalyticsUtil provides activity.localAnalyticsUtil,
                        PurchaseHelper.purchaseState provides activity.purchaseManager,
                        AppCompositionLocals.LocalAdViewModel provides activity.viewModel,
                    ) {
                        nav = rememberNavController()
                        // The start route navigates to cleaner as soon as it is composed, so the
                        // cleaner route is the one appNavGraphBuilder builds for the app.
                        NavHost(nav, "start") {
                            composable("start") { LaunchedEffect(Unit) { nav.navigate("cleaner") } }
                            appNavGraphBuilder(nav)()
                        }
                    }
                }
            }
        }
        // The scan runs at once the first time; after a completed scan the dialog offers a new full
        // scan (its negative button) or only the new pictures.
        until { listOf("Deleted", "string_7f1100ac").any { rule.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() } }
        // The dialog button is clicked only if the dialog appeared; either way the flow continues
        // to the Deleted control clicked next.
        if (rule.onAllNodesWithText("string_7f1100ac").fetchSemanticsNodes().isNotEmpty()) click("string_7f1100ac")
        click("Deleted")
        // Each test starts from here: one group of two pictures, none selected.
        waitFor("0 of 2 selected")
    }

    @Test
    fun deletingAWholeGroupAsksThenGoesThroughTheSystemRequestToTheResultsRoute() {
        // Selects the first toggleable control. The 2.9 KB label expected next shows it covers
        // pictures 1 and 2: 3000 bytes / 1024 ≈ 2.9 KB.
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        click("Processing 2.9 KB")
        click("string_7f11008b")
        val activity = rule.activity
        // Waits until the activity records request code 100 as pending after the confirmation.
        until { activity.pendingRequestCode == 100 }
        // Replays a RESULT_OK result for that pending request code, as if the system request had
        // been accepted.
        runBlocking { ActivityResultHandler(ActivityResult(Activity.RESULT_OK, null), activity.pendingRequestCode, activity)() }
        until { nav.currentBackStackEntry?.destination?.route == "cleaner_results/{cleanType}/{amountCleaned}" }
        // The results route receives the bytes freed as amountCleaned: 1000 + 2000 = 3000.
        assertEquals(3000L, nav.currentBackStackEntry?.arguments?.getLong("amountCleaned"))
        // Only picture 3's path stays stored, and no scan groups remain.
        assertEquals(listOf(uri(3).path), runBlocking { AppDatabase.getDatabase(activity).imageDao().getAllImageUris() })
        assertEquals(emptyList<Any>(), ScanResultsHolder.groups.orEmpty())
    }

    @Test
    fun cleaningWithNothingSelectedShowsTheError() {
        click("Cancel")
        waitFor("Nothing selected")
    }

    @Test
    fun theInterstitialLoadedDuringTheScanShowsWhenItEndsAndNoneLoadsWithAdsDisabled() {
        val activity = rule.activity
        // Counts log entries whose message equals the given text exactly for one tag; ShadowLog
        // keeps every entry written during the test.
        fun logged(tag: String, message: String) = ShadowLog.getLogsForTag(tag).count { it.msg == message }
        // setUp's "Deleted" ended the review, which shows the interstitial; closing it runs the callback.
        until { logged("MainActivity", "Interstitial ad closed") == 1 }
        assertEquals(1, logged("AdManager", "Interstitial ad loaded."))
        assertEquals(1, logged("AdManager", "Ad showed."))
        assertNull(activity.adManager.interstitialAd)
        // After ads are disabled, reopening the cleaner logs the review preload again, but the
        // interstitial preload count must stay at the single entry logged during setUp.
        runBlocking { activity.settingsRepo.setAdsDisabled(true) }
        val preloads = logged("CleanerScreen", "Preloading ads for review")
        rule.runOnUiThread { nav.navigate("cleaner") }
        until { logged("CleanerScreen", "Preloading ads for review") > preloads }
        assertEquals(1, logged("CleanerRoute", "Preloading interstitial ad"))
    }
}
