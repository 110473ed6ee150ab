/*
 * Starts a scan as two coroutines on the IO dispatcher, both stored on the view model. One is a
 * timer that writes the elapsed time into messageState each second. The other builds an
 * ImageProcessingCommand, marks the item SCANNING on Main, runs its batches and then runs
 * ProcessingWrapUpJob on Main.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import ee.evralor.garterio.features.cleaner.engine.commands.ImageProcessingCommand
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scanstate.ScanStatus

internal suspend fun CleanerViewModel.startScanJob(scanOnlyNewPictures: Boolean) {
    scanStartTime = System.currentTimeMillis()
    // Publishes the elapsed scan time as mm:ss once per second
    scanTimerJob = viewModelScope.launch(Dispatchers.IO) {
        while (isActive) {
            val elapsedTime = (System.currentTimeMillis() - scanStartTime) / 1000
            // Example: 125 elapsed seconds give "02" and "05", shown as "02:05"; minutes are not
            // capped at 59.
            val minutes = (elapsedTime / 60).toString().padStart(2, '0')
            val seconds = (elapsedTime % 60).toString().padStart(2, '0')
            withContext(Dispatchers.Main) {
                messageState.value = "$minutes:$seconds"
            }
            delay(1000)
        }
    }

    processingJob = viewModelScope.launch(Dispatchers.IO) {
        try {
            // Set again so the timer counts from when processing starts.
            scanStartTime = System.currentTimeMillis()
            val command = ImageProcessingCommand(contextProvider(), scanOnlyNewPictures)
            this@startScanJob.processingCommand = command

            withContext(Dispatchers.Main) { updateItemStatus(ScanStatus.SCANNING) }
            ensureActive()

            command.runWithDynamicBatches()

            withContext(Dispatchers.Main) { ProcessingWrapUpJob(this@startScanJob).run() }

        } catch (e: Exception) {
            Log.e("CleanerViewModel", "Image Processing Job failed", e)
        }
    }
    // Emits true only for Average precision with a OneDay timeframe, right after both jobs launch
    // rather than after the scan ends.
    _offerLowerPrecision.emit(
        settingsRepository.getMatchPrecision() == MatchPrecision.Average &&
        settingsRepository.getComparisonTimeframe() == ComparisonTimeframe.OneDay
    )

}
