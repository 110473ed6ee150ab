/*
 * Runs one image-comparison pass for CleanerViewModel. execute builds an ImageComparisonCommand
 * from the view model's found images and settings, runs it, then marks items scanned and reports
 * completion on the main dispatcher. Whatever the outcome, cleanup logs the elapsed time to
 * analytics, cancels the view model's update and timer jobs and clears the message.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import ee.evralor.garterio.features.cleaner.engine.commands.ImageComparisonCommand
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.ConcurrentHashMap
import scanstate.ScanStatus
import scanstate.CleanerState

/**
 * Runs the image comparison for [CleanerViewModel], falling back to the stored settings
 * when no timeframe or precision is given, and reports the comparison duration when done.
 */
internal class ImageComparisonJob(
    private val viewModel: CleanerViewModel,
    private val comparisonTimeframe: ComparisonTimeframe?,
    private val matchPrecision: MatchPrecision?,
) {

    suspend fun CoroutineScope.execute() {
        try {
            // wrapUpCompareProcessing measures its elapsed time from this stamp.
            viewModel.resultStartTime = System.currentTimeMillis()

            val context = viewModel.contextProvider()
            // If no images were found, the command runs on an empty map.
            val foundItems = viewModel.foundImages ?: ConcurrentHashMap()
            val repo = viewModel.settingsRepository
            val colorMatchOption = repo.getColorMatchOption()
            // A timeframe or precision passed to the constructor wins over the stored setting.
            val timeframe = this@ImageComparisonJob.comparisonTimeframe ?: repo.getComparisonTimeframe()
            val precision = this@ImageComparisonJob.matchPrecision ?: repo.getMatchPrecision()

            val comparisonCommand = ImageComparisonCommand(context, foundItems, colorMatchOption, timeframe, precision)
            viewModel.comparisonCommand = comparisonCommand
            Log.d("CleanerViewModel", "Executing image comparison command.")

            comparisonCommand.runComparison()

            // The status becomes SCANNED before comparisonCompleted runs.
            withContext(Dispatchers.Main) {
                viewModel.updateItemStatus(ScanStatus.SCANNED)
            }

            withContext(Dispatchers.Main) {
                comparisonCompleted(viewModel, comparisonCommand)
            }
        } catch (e: Exception) {
            Log.e("CleanerViewModel", "Image Comparison Job failed", e)
            // postValue lets this status change come from a background thread.
            viewModel.statusState.postValue(CleanerState.Reviewing)
        } finally {
            // The finally block runs after both success and failure.
            viewModel.wrapUpCompareProcessing()
            viewModel.messageState.postValue(null)
            viewModel.refreshSimilarItem()
        }
    }

    private fun CleanerViewModel.wrapUpCompareProcessing() {
        // For example, a start of 1000 and a current time of 4500 give 3500, which is logged as
        // the string "3500".
        val elapsedTime = System.currentTimeMillis() - resultStartTime

        val params = mapOf("comparing_duration" to elapsedTime.toString())
        val analytics = FirebaseAnalytics.getInstance(contextProvider())
        Log.d("AnalyticsUtil", "Firebase Analytics enabled")
        analytics.setUserProperty("debug_mode", "false")
        val bundle = Bundle()
        for ((key, value) in params) {
            bundle.putString(key, value)
        }
        analytics.logEvent("image_comparing_completed", bundle)

        // The safe calls skip jobs that were never started.
        updateJob?.cancel()

        Log.d("CleanerViewModel", "Cancelling periodic update job and stopping timer.")
        resultTimerJob?.cancel()
    }

}
