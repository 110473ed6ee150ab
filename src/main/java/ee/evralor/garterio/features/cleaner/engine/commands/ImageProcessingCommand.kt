/*
 * Builds a compact signature and an average colour for each scanned image and keeps a database of
 * them in step with the files on the device. processImage looks up the stored row by path and
 * skips the image when it is unchanged or a favourite. Otherwise it decodes a small bitmap,
 * derives the colour and a radial signature, writes a row and puts the result in signatureCache
 * under the image's path. deleteMissingImages drops rows whose paths are absent from a given set.
 * runWithDynamicBatches picks a batch size from free memory and hands this object to
 * ImageBatchProcessor on a pool with one thread per core.
 */
package ee.evralor.garterio.features.cleaner.engine.commands

import android.app.ActivityManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.util.Log

import ee.evralor.garterio.database.AppDatabase
import ee.evralor.garterio.features.cleaner.engine.utils.RadialAverageFormatter

import entities.ImageEntity
import media.ScannedFile
import stats.StatsCollector

import java.io.FileNotFoundException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

import kotlin.math.cos
import kotlin.math.sin

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope

class ImageProcessingCommand(
    val context: Context,
    val useCache: Boolean
) {
    val statsCollector = StatsCollector()
    val imageDao = AppDatabase.getDatabase(context.applicationContext).imageDao()
    /**
     * A concurrent map, so threads of the pool can write to it at the same time; an entry is added
     * only when an image's signature is reused or newly computed.
     */
    val signatureCache = ConcurrentHashMap<String, ScannedFile>()
    var maxBatchSize: Int? = null
    /**
     * Stays null until the first image passes the cache check.
     */
    var processedCount: Int? = null

    suspend fun deleteMissingImages(uris: Set<String>) {
        Log.d("ImageProcessingCommand", "Clearing missing images from the database")

        val dbUris = imageDao.getAllImageUris();
        // Set difference of stored paths minus the given ones; for example, stored {a, b, c} and
        // given {a} leave {b, c} to delete.
        val missedImages = dbUris.toSet() - uris

        if(missedImages.isEmpty()) {
            return
        }

        Log.d("ImageProcessingCommand", "Deleting ${missedImages.size} missing images from the database")

        val uriPaths = missedImages.toList()

        // Deletes in groups of at most 500, so 1200 missing paths take three calls of 500, 500 and
        // 200, which keeps each call's argument list bounded.
        uriPaths.chunked(500).forEach { subList ->
            imageDao.deleteImagesByUris(subList)
        }
    }

    suspend fun processImage(image: ScannedFile) {
        val uri = image.uri
        val uriPath = uri.path
        
        if (uriPath == null) {
            Log.e("ImageProcessingCommand", "Invalid URI: $uri")
            return
        }

        val dbMatch = imageDao.findImageByUri(uri.path!!)

        // With the cache on, an unchanged image returns here before it is counted or put in
        // signatureCache.
        if (useCache && dbMatch != null && dbMatch.dateTaken == image.lastModified) {
            return // Unchanged since the last scan, skip processing
        }

        // Turns null into 1 on the first image, then adds one each time.
        processedCount = processedCount?.plus(1) ?: 1

        // Favourites are counted but get no new row and no cache entry.
        if (dbMatch != null && dbMatch.isFavorite) {
            Log.d("ImageProcessingCommand", "Skipping favorite file: ${image.uri.path}")
            return // Skip processing of favorites
        }

        // Reached with a matching date only when useCache is false, so the stored hash and colour
        // are reused without decoding.
        if (dbMatch != null && dbMatch.dateTaken == image.lastModified) {
            // Re-use stored data instead of recalculating
            image.averageColor = dbMatch.averageColor
            // The cache is keyed by the picture's path, so pictures with equal signatures are all
            // kept.
            signatureCache[uriPath] = image.copy(hash = dbMatch.hash)
            return
        }

        // Decode a downsampled bitmap using inSampleSize instead of the full-size image.

        val options = BitmapFactory.Options().apply {
            // The first pass reads only the dimensions into outWidth and outHeight; no pixels are
            // allocated.
            inJustDecodeBounds = true
        }

        var skinnyBitmap: android.graphics.Bitmap? = null
        try {
            context.contentResolver.openInputStream(uri)?.use { inputStream ->
                BitmapFactory.decodeStream(inputStream, null, options)

                // Calculate inSampleSize for a small bitmap (128 or 256 px target)
                val targetSize = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) 128 else 256
                // For a 4000x3000 image and a 256 target, this returns 8, so the second pass
                // decodes about 500x375 pixels.
                options.inSampleSize = calculateInSampleSize(
                    options,
                    targetSize,
                    targetSize
                )
                options.inJustDecodeBounds = false

                // We need to re-open the stream for the second pass
                context.contentResolver.openInputStream(uri)?.use { secondStream ->
                    skinnyBitmap = BitmapFactory.decodeStream(secondStream, null, options)
                }
            }
        } catch (e: FileNotFoundException) {
            // After any failure skinnyBitmap stays null, so the image gets no row and no cache
            // entry.
            Log.e("ImageFileReader", "File not found for URI: $uri", e)
        } catch (e: Exception) {
            Log.e("ImageFileReader", "Error processing file: $uri", e)
        }

        skinnyBitmap?.let { bMap ->
            val size = 64
            // Scaling to 64x64 ignores the aspect ratio, and false turns off filtering.
            val scaledBitmap = android.graphics.Bitmap.createScaledBitmap(bMap, size, size, false)

            val pixels = IntArray(size * size)
            scaledBitmap.getPixels(pixels, 0, size, 0, 0, size, size)

            var redSum: Long = 0
            var greenSum: Long = 0
            var blueSum: Long = 0

            for (i in pixels.indices) {
                val color = pixels[i]
                val r = android.graphics.Color.red(color)
                val g = android.graphics.Color.green(color)
                val b = android.graphics.Color.blue(color)

                redSum += r
                greenSum += g
                blueSum += b

                // Integer mean of the three channels, so the gray level stays within 0 to 255.
                val gray = (r + g + b) / 3
                pixels[i] = android.graphics.Color.rgb(gray, gray, gray)
            }

            val grayBitmap =
                android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.RGB_565)
            grayBitmap.setPixels(pixels, 0, size, 0, 0, size, size)

            // 4096 pixels; the channel averages below use integer division.
            val count = size * size
            val averageColor = android.graphics.Color.rgb(
                (redSum / count).toInt(),
                (greenSum / count).toInt(),
                (blueSum / count).toInt()
            )

            // With a 64x64 bitmap the centre is (32, 32) and maxR is 32.
            val (cx, cy) = Pair(grayBitmap.width / 2, grayBitmap.height / 2)
            val maxR = minOf(cx, cy)

            // 32 angular steps, 16 radial rings per step
            val steps = 32
            val outputRange = 16
            val radialAvgs = mutableListOf<List<Double>>()

            for (step in 0 until steps) {
                // Each step turns by 2π/32, about 0.196 radians.
                val theta = (2 * Math.PI / steps) * step
                val cosTheta = cos(theta)
                val sinTheta = sin(theta)
                val avgs = mutableListOf<Double>()

                for (stepR in 0 until outputRange) {
                    // With maxR 32 every ring is two pixels deep: ring 0 covers radii 0 and 1, and
                    // ring 15 covers radii 30 and 31.
                    val rInner = (maxR * stepR) / outputRange
                    val rOuter = (maxR * (stepR + 1)) / outputRange

                    val values = mutableListOf<Int>()
                    for (r in rInner until rOuter) {
                        val x = cx + (r * cosTheta).toInt()
                        val y = cy + (r * sinTheta).toInt()

                        // Sampling stops at the first point outside the bitmap; a ring with no
                        // samples averages 0.
                        if (x in 0 until grayBitmap.width && y in 0 until grayBitmap.height) {
                            // The pixels are gray, so the red channel stands for the gray level.
                            values.add(android.graphics.Color.red(grayBitmap.getPixel(x, y)))
                        } else {
                            break
                        }
                    }
                    val avg = if (values.isEmpty()) 0.0 else values.average()
                    avgs += avg
                }
                radialAvgs += avgs
            }

            // Each step's 16 rings become 16 characters of 0 and 1 (above the step's mean or not),
            // so the 32 steps make the 512 characters that the comparison reads.
            // The signature string itself is the hash.
            val hash = radialAvgs.joinToString(separator = "", prefix = "", postfix = "", transform = RadialAverageFormatter)

            // Update image with hash
            val updatedImage = ScannedFile(
                uri,
                image.lastModified,
                hash,
                image.size,
                averageColor,
                image.mimeType
            )

            // A null size or modification time is stored as 0.
            imageDao.insertImages(
                ImageEntity(
                    uri.path!!,
                    hash,
                    image.size ?: 0L,
                    image.lastModified ?: 0L,
                    false,
                    averageColor,
                    image.album
                )
            )

            // Release the decoded bitmap
            bMap.recycle()

            // Store the updated image in the signature cache
            signatureCache[uriPath] = updatedImage
        }
    }

    suspend fun runWithDynamicBatches() {
        // -1 marks a failed lookup, which forces a batch size of 1 below.
        val availableMemory = try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager?.getMemoryInfo(memoryInfo)
            memoryInfo.availMem
        } catch (e: Exception) {
            Log.w("PerformanceUtils", "Error getting available memory", e)
            -1L
        }

        // Larger batches when more memory is available
        val batchSize = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && availableMemory != -1L) {
            when {
                // The thresholds are 1500 MiB and 1 GiB, so 1.2 GB free gives batches of 10 and
                // 800 MB gives 3.
                availableMemory > 1572864000L -> 20
                availableMemory > 1073741824L -> 10
                else -> 3
            }
        } else {
            // Below Android P, or with unknown memory, images run in batches of one.
            1
        }

        Log.i(
            "ImageProcessingCommand",
            "Dynamic batch size: $batchSize, available memory: $availableMemory"
        )

        // Create a coroutine dispatcher with a thread pool based on available cores
        val cores = Runtime.getRuntime().availableProcessors()
        // One thread per core; the pool is closed when the use block below ends.
        val dispatcher = Executors.newFixedThreadPool(cores).asCoroutineDispatcher()

        // Create batches of images to process
        val batchProcessor =
            ImageBatchProcessor(this@ImageProcessingCommand, batchSize, dispatcher)
        // Launch the batch processing; the pool is closed however the run ends, also when it is
        // stopped before the batches start.
        dispatcher.use { coroutineScope { batchProcessor.run(this) } }
    }

    /** The largest power of two that keeps both sides at least the requested size. */
    private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        var inSampleSize = 1
        // Doubles while half the current scale still meets both targets: for 4000x3000 and 256 the
        // values are 1, 2, 4 and 8, then 3000/16 = 187 falls below 256 and the loop stops at 8.
        while (options.outHeight / (inSampleSize * 2) >= reqHeight && options.outWidth / (inSampleSize * 2) >= reqWidth) {
            inSampleSize *= 2
        }
        return inSampleSize
    }
}
