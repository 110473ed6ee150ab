/*
 * Runs the cleaner's scan on pictures the test makes. A provider registered under the "media"
 * authority returns one cursor row per entry in pictures, and Robolectric's content resolver
 * serves each picture's PNG bytes for its content URI. scan drives a new CleanerViewModel until
 * its status reaches Reviewing; grouped then reads the groups left in ScanResultsHolder as sets of
 * URIs. setUp clears the database singleton and the held groups so one test's results don't leak
 * into the next. The remaining tests call the comparison command, the database or startComparison
 * directly.
 */
package ee.evralor.garterio.features.cleaner

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.test.core.app.ApplicationProvider
import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.database.setFavorite
import entities.ImageEntity
import ee.evralor.garterio.features.cleaner.engine.commands.ImageComparisonCommand
import ee.evralor.garterio.features.cleaner.viewmodel.CleanerViewModel
import ee.evralor.garterio.features.settings.data.ColorMatchOption
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.waitFor
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import media.ScannedFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowContentResolver
import scan.ScanResultsHolder
import scanstate.CleanerState

/** Scans pictures the test makes, served as MediaStore rows, through the cleaner's view model. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CleanerEngineTest {
    /**
     * size and date become the _size and datetaken columns; the time-window test changes only
     * date.
     */
    private class Picture(val size: Long, val date: Long)
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val pictures = mutableMapOf<Long, Picture>()
    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L

    private inner class Media : ContentProvider() {
        override fun onCreate() = true
        /**
         * Selection, arguments and sort order are ignored, so every query returns every picture.
         * MatrixCursor's row builder fills only columns present in the projection and skips the
         * rest.
         */
        override fun query(uri: Uri, projection: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(projection).apply {
                pictures.forEach { (id, p) -> newRow().add("_id", id).add("_size", p.size).add("datetaken", p.date).add("bucket_display_name", "Camera") }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Before
    fun setUp() {
        AppDatabase.instance = null
        ScanResultsHolder.groups = null
        // The provider reads pictures on each query, so removing an entry drops that picture from
        // the next scan.
        ShadowContentResolver.registerProviderInternal("media", Media())
    }

    /** A grey ramp, left to right or top to bottom, [shift] levels brighter. */
    private fun add(id: Long, vertical: Boolean, shift: Int, size: Long = 1000, date: Long = 1_700_000_000_000) {
        // For index i, the horizontal ramp uses x = i % 256 and the vertical one y = i / 256. Each
        // level is position × 200 / 255 + shift, so the ramp runs 0 to 200 before the shift. At x
        // = 255 with shift 10, v = 200 + 10 = 210, which stays inside a colour channel.
        val pixels = IntArray(256 * 256) { val v = (if (vertical) it / 256 else it % 256) * 200 / 255 + shift; Color.rgb(v, v, v) }
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(pixels, 256, 256, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // The supplier builds a new stream on every open, so a picture can be read again by a
        // later scan.
        shadowOf(context.contentResolver).registerInputStreamSupplier(uri(id)) { ByteArrayInputStream(png) }
        pictures[id] = Picture(size, date)
    }

    private fun uri(id: Long) = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "$id")

    /**
     * The wait idles the main looper up to 600 times with 50 ms sleeps, about 30 s, and throws if
     * Reviewing never comes.
     */
    private fun scan(useCache: Boolean = false) = CleanerViewModel({ context }, SettingsRepoImpl(context)).apply {
        startScanning(useCache)
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (status.value == CleanerState.Reviewing) return@apply
            Thread.sleep(50)
        }
        error("the scan did not end")
    }

    /**
     * Sets of sets make the assertions ignore order both within and among groups.
     */
    private fun grouped() = ScanResultsHolder.groups.orEmpty().map { g -> g.map { it.uri }.toSet() }.toSet()

    @Test
    fun alikePicturesAndAnExactCopyMakeOneGroupWithoutTheDifferentOne() {
        // Picture 4 has the same pixels as 1, and 2 is the same ramp 10 levels brighter at a
        // different size. 3 is the ramp turned vertical, so it alone stays out of the group.
        add(1, vertical = false, shift = 0)
        add(2, vertical = false, shift = 10, size = 3000)
        add(3, vertical = true, shift = 0)
        add(4, vertical = false, shift = 0)
        scan()
        assertEquals(setOf(setOf(uri(1), uri(2), uri(4))), grouped())
    }

    @Test
    fun aPictureOutsideTheTimeWindowIsNotGrouped() {
        add(1, vertical = false, shift = 0, size = 2000)
        // Picture 2 is dated three days after 1. With settings at their defaults, the test expects
        // the two not to be compared as neighbours.
        add(2, vertical = false, shift = 10, size = 1000, date = 1_700_000_000_000 + 3 * day)
        scan()
        assertEquals(emptySet<Set<Uri>>(), grouped())
    }

    @Test
    fun anAllTimeComparisonWithoutMatchesEndsAtFullProgress() {
        // The signatures are 512 repeats of "0", "1" and "2", with black, mid-grey and white
        // averages. No pair shares a character or a colour, so nothing matches, and progress must
        // still reach exactly 100.
        val files = listOf(0x000000, 0x808080, 0xffffff).mapIndexed { i, color -> ScannedFile(uri(i + 1L), 0, "$i".repeat(512), 1, color) }
        // Files are keyed by URI path, the same key the view model's foundImages uses below.
        val command = ImageComparisonCommand(context, ConcurrentHashMap(files.associateBy { it.uri.path!! }), ColorMatchOption.Precise, ComparisonTimeframe.AllTime, MatchPrecision.Precise)
        runBlocking { command.runComparison() }
        assertEquals(100f, command.progress, 0f)
    }

    @Test
    fun favoritesAndUnchangedPicturesAreSkippedAndDeletedOnesDropped() {
        add(1, vertical = false, shift = 0)
        add(2, vertical = false, shift = 10)
        add(3, vertical = true, shift = 0)
        scan()
        // After a full scan, the test expects a cached rescan to leave processedCount null; the !!
        // requires a processing command to exist.
        assertNull(scan(useCache = true).processingCommand!!.processedCount)
        val dao = AppDatabase.getDatabase(context).imageDao()
        // Picture 2 becomes a favourite and picture 3 leaves the provider. The next scan then
        // forms no group, and the table keeps rows only for 1 and 2.
        runBlocking { dao.setFavorite(arrayListOf(uri(2).path!!), true) }
        pictures.remove(3)
        scan()
        assertEquals(emptySet<Set<Uri>>(), grouped())
        assertEquals(setOf(uri(1).path, uri(2).path), runBlocking { dao.getAllImageUris() }.toSet())
    }

    @Test
    fun aVersion3DatabaseIsUpgradedAndKeepsItsRows() {
        // Builds a version-3 table by hand with one row; opening it through AppDatabase runs
        // Room's upgrade from that version.
        context.openOrCreateDatabase("image_database", 0, null).use { db ->
            db.execSQL("CREATE TABLE ImageEntity (uri TEXT NOT NULL, hash TEXT NOT NULL, size INTEGER NOT NULL, dateTaken INTEGER NOT NULL, isFavorite INTEGER NOT NULL, averageColor INTEGER NOT NULL, PRIMARY KEY(uri))")
            db.execSQL("INSERT INTO ImageEntity VALUES ('/1', 'h', 1, 2, 1, 3)")
            db.version = 3
        }
        val dao = AppDatabase.getDatabase(context).imageDao()
        // The expected entity carries the six stored values plus a trailing null for the field the
        // upgraded schema adds.
        assertEquals(ImageEntity("/1", "h", 1, 2, true, 3, null), runBlocking { dao.findImageByUri("/1") })
    }

    @Test
    fun signaturesSixtyCharactersApartMatchAtAverageButNotAtPrecise() {
        val hash = "a".repeat(512)
        // The second signature replaces the first 60 of 512 characters, so the two differ in 60
        // places, about 11.7 %. The test expects Average to group them and Precise not to.
        val files = listOf(ScannedFile(uri(1), 0, hash, 1, 0), ScannedFile(uri(2), 0, "b".repeat(60) + hash.drop(60), 1, 0))
        fun compare(precision: MatchPrecision) = CleanerViewModel({ context }, SettingsRepoImpl(context)).run {
            // Setting foundImages directly skips the media scan, so startComparison sees only
            // these two files.
            foundImages = ConcurrentHashMap(files.associateBy { it.uri.path!! })
            startComparison(null, precision)
            waitFor { status.value == CleanerState.Reviewing }
            grouped()
        }
        assertEquals(setOf(setOf(uri(1), uri(2))), compare(MatchPrecision.Average))
        assertEquals(emptySet<Set<Uri>>(), compare(MatchPrecision.Precise))
    }
}
