/*
 * Drives scan, review and stop paths with view models kept in a ViewModelStore. pictures registers
 * a provider with three rows plus their PNG streams; scan runs a CleanerViewModel to Reviewing;
 * review then opens a ScanReviewViewModel over the groups left in ScanResultsHolder. Suspending
 * review actions run on Dispatchers.IO through bg while until idles the main looper and polls. A
 * CountDownLatch can block reading picture 3 so that a scan can be stopped part-way. tearDown
 * releases the latch and clears the store. With a plain Application configured, MainApplication's
 * startup does not run.
 */
package ee.evralor.garterio.features.cleaner

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import app.remoteconfig.RemoteConfigDefaults
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.features.cleaner.viewmodel.*
import ee.evralor.garterio.features.cleaner.engine.commands.ImageComparisonCommand
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import media.ScannedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import scan.ScanResultsHolder
import scanstate.CleanerState

/** Two alike pictures and a different one, scanned (or stopped), then reviewed: select all, keep as favourites. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application::class)
class CleanerReviewTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Maps ids to file sizes; pictures 1 and 2 together come to 3000, the selected size the first
     * test expects.
     */
    private val sizes = mutableMapOf(1L to 1000L, 2L to 2000L, 3L to 4000L)

    private inner class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(p).apply { sizes.forEach { (id, size) -> newRow().add("_id", id).add("_size", size).add("datetaken", 1_700_000_000_000).add("bucket_display_name", "Camera") } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private fun uri(id: Long) = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")

    /** Runs off the main thread, whose looper the test idles. */
    private fun bg(block: suspend () -> Unit) { CoroutineScope(Dispatchers.IO).launch { block() } }

    private fun until(what: String, cond: () -> Boolean) {
        // Up to 600 rounds of idle and a 25 ms sleep, about 15 s, before failing with the named
        // condition.
        repeat(600) { shadowOf(Looper.getMainLooper()).idle(); if (cond()) return; Thread.sleep(25) }
        error("never: $what")
    }

    /** The view models live in this store, cleared after each test so that their jobs end. */
    private val store = ViewModelStore()

    @After
    fun tearDown() {
        // Releasing the latch first frees a thread blocked reading picture 3, since await does not
        // stop on cancellation; clearing the store then ends the view models' jobs.
        hold?.countDown()
        store.clear()
    }

    /**
     * A new key gives a fresh CleanerViewModel, while a key already used returns the same
     * instance.
     */
    private fun cleaner(key: String) =
        ViewModelProvider(store, CleanerViewModelFactory({ context }, SettingsRepoImpl(context)))[key, CleanerViewModel::class.java]

    private fun scan(useCache: Boolean, key: String = "first") = cleaner(key).apply {
        startScanning(useCache)
        until("the scan ends") { status.value == CleanerState.Reviewing }
    }

    /** While set, reading picture 3 waits for it. */
    private var hold: CountDownLatch? = null

    /** Puts pictures 1 and 2 (alike) and 3 (different) in the media store. */
    private fun pictures() {
        // The match precision comes from Remote Config, whose defaults MainApplication sets.
        Firebase.remoteConfig.setDefaultsAsync(RemoteConfigDefaults.defaults)
        AppDatabase.instance = null
        ScanResultsHolder.groups = null
        // attachInfo gives the provider its context and authority before it is registered.
        ShadowContentResolver.registerProviderInternal("media", Media().apply { attachInfo(context, ProviderInfo().apply { authority = "media" }) })
        sizes.keys.forEach { id ->
            val pixels = IntArray(256 * 256) { val v = (if (id == 3L) it / 256 else it % 256) * 200 / 255 + id.toInt(); Color.rgb(v, v, v) }
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            // Only while hold is set, opening picture 3 blocks the reading thread, not the test
            // thread, until the latch is released.
            shadowOf(context.contentResolver).registerInputStreamSupplier(uri(id)) { if (id == 3L) hold?.await(); ByteArrayInputStream(png) }
        }
    }

    /** Scans the pictures and opens the review of the groups. */
    private fun review(): ScanReviewViewModel {
        pictures()
        scan(false)
        // The wait lasts until the review's item list holds at least one HeaderItem, which shows
        // that the groups are in.
        return ViewModelProvider(store, ScanReviewViewModelFactory({ context }, SettingsRepoImpl(context)) {})[ScanReviewViewModel::class.java].also { vm ->
            until("the groups show") { vm.items.value.any { it is HeaderItem } }
        }
    }

    @Test
    fun aScanGroupsTheAlikePicturesAndSelectingShowsTheSize() {
        val vm = review()
        assertEquals(listOf(setOf(uri(1), uri(2))), vm.allGroups.map { g -> g.map { it.uri }.toSet() })
        // Toggling item 0 selects the whole group, so the selected size becomes 1000 + 2000 =
        // 3000.
        vm.toggleSelection(0)
        until("the group is selected") { vm.selectedSize.value == 3000L && vm.isSelectedAll.value == true }
        // With everything selected, the select-all toggle clears it all, bringing the size back to
        // 0.
        bg { ToggleSelectAll(vm)() }
        until("all is cleared") { vm.selectedSize.value == 0L && vm.isSelectedAll.value == false }
    }

    @Test
    fun favoritesLeaveTheListAndAreSkippedByTheNextScan() {
        val vm = review()
        vm.toggleSelection(0)
        until("the group is selected") { vm.isSelectedAll.value == true }
        bg { vm.addToFavorites(true) }
        until("the group leaves the list") { vm.items.value.none { it is HeaderItem } }
        val dao = AppDatabase.getDatabase(context).imageDao()
        assertTrue(runBlocking { dao.findAll().first() }.filter { it.isFavorite }.map { it.uri }.toSet() == setOf(uri(1).path, uri(2).path))
        // New keys give fresh view models. Both a cached and a full rescan must find no groups
        // once both pictures are favourites.
        scan(true, "second")
        assertEquals(emptyList<Any>(), ScanResultsHolder.groups.orEmpty())
        scan(false, "third")
        assertEquals(emptyList<Any>(), ScanResultsHolder.groups.orEmpty())
    }

    @Test
    fun keepingTheUnselectedAsFavoritesLeavesTheSelectedListed() {
        val vm = review()
        // Picture 1 is marked selected directly, without a toggle; addToFavorites(false) must then
        // store only the unselected picture 2.
        vm.allGroups[0].first { it.uri == uri(1) }.selected = true
        bg { vm.addToFavorites(false) }
        until("the favourite leaves the group") { vm.allGroups.flatten().size == 1 }
        assertEquals(listOf(uri(1)), vm.allGroups.flatten().map { it.uri })
        val dao = AppDatabase.getDatabase(context).imageDao()
        assertEquals(setOf(uri(2).path), runBlocking { dao.findAll().first() }.filter { it.isFavorite }.map { it.uri }.toSet())
    }

    @Test
    fun stoppingTheScanComparesWhatWasSignedSoFar() {
        // The latch stalls picture 3 so that only 1 and 2 can be signed before the stop.
        hold = CountDownLatch(1)
        pictures()
        val vm = cleaner("first")
        vm.startScanning(false)
        until("two pictures are signed") { vm.processingCommand?.signatureCache?.size == 2 }
        vm.stopScanning()
        until("the scan stops") { vm.status.value == CleanerState.Reviewing }
        // Stopping compares only the two signed pictures, which form one group.
        assertEquals(listOf(setOf(uri(1), uri(2))), ScanResultsHolder.groups?.map { g -> g.map { it.uri }.toSet() })
        hold?.countDown()
        // After release, the processing job must still run to completion.
        until("the held picture is let go") { vm.processingJob?.isCompleted == true }
    }

    @Test
    fun stoppingTheComparisonKeepsTheGroupsFoundSoFar() {
        val vm = cleaner("first")
        val found = listOf(ScannedFile(uri(1), 1L, size = 1000L), ScannedFile(uri(2), 1L, size = 2000L))
        // The command starts with no input and one group already found, and the status is set to
        // Comparing by hand, so stopScanning is called mid-comparison.
        vm.comparisonCommand = ImageComparisonCommand(context, ConcurrentHashMap(), ColorMatchOption.Off, ComparisonTimeframe.AllTime, MatchPrecision.Average)
            .apply { similarGroups.groups.add(found.toMutableSet()) }
        vm.statusState.value = CleanerState.Comparing
        vm.stopScanning()
        until("the comparison stops") { vm.status.value == CleanerState.Reviewing }
        assertEquals(listOf(found.toSet()), ScanResultsHolder.groups?.map { it.toSet() })
    }
}
