package ee.evralor.garterio.features.cleaner.engine.commands

import android.util.Log
import imagereader.ImageFileReader
import kotlin.collections.chunked
import kotlin.io.use
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Manages the batching of images and the execution of the coroutines for processing.
 */
class ImageBatchProcessor(private val command: ImageProcessingCommand, private val dynamicBatchSize: Int, private val coroutineDispatcher: ExecutorCoroutineDispatcher) {

    /**
     * Suspends until every listed image has been processed, one batch after another.
     */
    suspend fun run(scope: CoroutineScope) {
        val filesImages = ImageFileReader(command.context, 3).listImages()

        // Calculate maxBatchSize based on the count of *needsProcessing* images
        command.maxBatchSize = if (!command.useCache ) filesImages.size else
            filesImages.size - command.imageDao.getImageCount()

        // Clean up database entries for images that no longer exist on disk.
        val allFilesOnDisk = ImageFileReader(command.context, 3).listImages()
        val pathsOnDisk = allFilesOnDisk.map { it.file.path ?: "" }.toSet()

        command.deleteMissingImages(pathsOnDisk)


        Log.d("ImageProcessingCommand", "Found ${filesImages.size} images, batch size: $dynamicBatchSize")
        // The dispatcher is closed once all batches finish, so it cannot be reused for a second
        // run.
        coroutineDispatcher.use {            // <<< close when done

            // Each batch is awaited before the next starts, so at most dynamicBatchSize images run
            // at once. chunked throws if dynamicBatchSize is not positive.
            filesImages.chunked(dynamicBatchSize).forEach { batch ->
                batch.map { file ->
                    scope.async(coroutineDispatcher) {
                        command.processImageSafely(file)
                    }
                }.awaitAll()
            }
            command.statsCollector.count
        }


    }
}
