/*
 * Finishes a similar-image comparison run. It logs the time since the view model's resultStartTime
 * and publishes the command's similar groups to ScanResultsHolder. It then moves the view model to
 * Reviewing and asks it to refresh its similar item.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.util.Log
import ee.evralor.garterio.features.cleaner.engine.commands.ImageComparisonCommand
import scan.ScanResultsHolder
import scanstate.CleanerState

suspend fun comparisonCompleted(cleanerViewModel: CleanerViewModel, job: ImageComparisonCommand) {
    Log.i("CleanerViewModel", "Image Comparison Job completed in " + (System.currentTimeMillis() - cleanerViewModel.resultStartTime) + " ms")
    val results = job.similarGroups.similarPictures

    ScanResultsHolder.groups = results

    val resultCount = results.size
    val logMessage = "Similar images found: $resultCount, results: ${results.map { it }}"
    Log.i("CleanerViewModel", logMessage)
    // An empty result still leads to Reviewing; only this flag tells the UI that no groups were
    // found.
    cleanerViewModel.hasSimilarGroupsState.value = results.isNotEmpty()
    cleanerViewModel.statusState.value = CleanerState.Reviewing
    Log.d("CleanerViewModel", "Updating scan results after successful comparison.")
    cleanerViewModel.refreshSimilarItem()
}
