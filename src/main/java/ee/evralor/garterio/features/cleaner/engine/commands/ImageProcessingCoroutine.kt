package ee.evralor.garterio.features.cleaner.engine.commands

import android.util.Log

import kotlinx.coroutines.CancellationException

import media.ScannedFile

/**
 * On an Exception other than cancellation, this logs and returns the Int from Log.e instead of
 * rethrowing; cancellation and other Throwables still propagate.
 */
suspend fun ImageProcessingCommand.processImageSafely(image: ScannedFile): Any =
    try {
        processImage(image)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("ImageProcessingCommand", "Error processing file: ${image.uri.lastPathSegment}", e)
    }
