package ee.evralor.garterio.features.cleaner.engine.commands

import android.util.Log

import media.ScannedFile

/**
 * On an Exception, this logs and returns the Int from Log.e instead of rethrowing; other
 * Throwables still propagate.
 */
suspend fun ImageProcessingCommand.processImageSafely(image: ScannedFile): Any =
    try {
        processImage(image)
    } catch (e: Exception) {
        Log.e("ImageProcessingCommand", "Error processing file: ${image.uri.lastPathSegment}", e)
    }
