/*
 * Runs the similar-pictures cleaner screen: it owns the processing and comparison commands and the
 * jobs that drive them, and publishes status, the single result item, pro state and a message to
 * the UI. startScanning launches the scan and a periodic updater, and onProcessingCompleted turns
 * the processing command's signature cache into foundImages, logs analytics, swaps the scan timer
 * for an elapsed-time timer and starts the comparison. refreshSimilarItem rebuilds the item from
 * whichever command matches the current status. proceedToResult and markRecentlyScanned end the
 * run, and the internal fields are shared with helper functions in the same module.
 */
package ee.evralor.garterio.features.cleaner.viewmodel

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import ee.evralor.garterio.R
import ee.evralor.garterio.features.cleaner.engine.commands.ImageComparisonCommand
import ee.evralor.garterio.features.cleaner.engine.commands.ImageProcessingCommand
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import errors.UnexpectedItemStateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import media.ScannedFile
import scanstate.HomeItemType
import scanstate.ScanState
import scanstate.ScanStatus
import scanstate.CleanerState
import signatures.ImageSignatures
import java.util.concurrent.ConcurrentHashMap

/**
 * contextProvider is invoked each time a Context is needed, for analytics and for formatting
 * strings.
 */
class CleanerViewModel(
    internal val contextProvider: () -> Context,
    internal val settingsRepository: SettingsRepoImpl
) : ViewModel() {

    /**
     * Read by refreshSimilarItem while scanning and by onProcessingCompleted for its signature
     * cache; cleared by markRecentlyScanned.
     */
    internal var processingCommand: ImageProcessingCommand? = null
    /**
     * Supplies progress, timeframe and group size to refreshSimilarItem in the Comparing and
     * Reviewing states.
     */
    internal var comparisonCommand: ImageComparisonCommand? = null
    /**
     * Cancelled at the start of each scan launch and in markRecentlyScanned.
     */
    internal var updateJob: Job? = null
    /**
     * Subtracted from the end time in onProcessingCompleted to give processing_duration, so it
     * must be set before processing completes.
     */
    internal var scanStartTime: Long = 0L
    internal var resultStartTime: Long = 0L
    /**
     * Replaced only when processingCommand is non-null at completion; a null or empty map skips
     * the comparison.
     */
    internal var foundImages: ConcurrentHashMap<String, ScannedFile>? = null
    internal var scanTimerJob: Job? = null
    internal var resultTimerJob: Job? = null
    internal var comparisonJob: Job? = null
    /**
     * Starts false, so isPro reads false until checkProStatus has posted.
     */
    internal val isProState = MutableLiveData(false)
    val isPro: LiveData<Boolean> = isProState
    internal val resultState = MutableLiveData<ScanState>()
    val result: LiveData<ScanState> = resultState
    internal val statusState = MutableLiveData<CleanerState?>(CleanerState.Scanning)
    val status: LiveData<CleanerState?> = statusState
    internal val messageState = MutableLiveData<String?>(null)
    val message: LiveData<String?> = messageState
    internal val hasSimilarGroupsState = MutableLiveData(false)
    val hasSimilarGroups: LiveData<Boolean> = hasSimilarGroupsState
    internal val _offerLowerPrecision = MutableStateFlow(false)
    val offerLowerPrecision: StateFlow<Boolean> = _offerLowerPrecision

    init {
        // Posted rather than set, so resultState.value stays null until the main thread applies
        // it, and a refresh before then does nothing.
        resultState.postValue(ScanState(HomeItemType.SIMILAR_PICTURES, ScanStatus.PENDING, null, null))
        // getAdsDisabled is a suspend call, so it runs off the main thread and the result is
        // posted.
        viewModelScope.launch(Dispatchers.Default) {
            // Check if the user is pro
            checkProStatus()
        }
    }

    internal var processingJob: Job? = null

    private suspend fun checkProStatus() {
        if (settingsRepository.getAdsDisabled()) {
            isProState.postValue(true)
            Log.d(TAG, "User is pro, skipping ads")
        } else {
            isProState.postValue(false)
            Log.d(TAG, "User is not pro, ads are enabled")
        }
    }

    /**
     * Marks the run completed, records that a scan completed, stops every running job, and then
     * offers a full-screen ad.
     */
    fun proceedToResult() {
        Log.i(TAG, "Proceeding to result")
        statusState.postValue(CleanerState.Completed)
        // The ending runs in its own coroutine, so cancelling the jobs there does not cancel that
        // coroutine.
        viewModelScope.launch { markRecentlyScanned() }
        // skip ads if user is pro
        if (isPro.value == false) {
            Log.d(TAG, "User is not pro, showing interstitial ad")
            Log.d(TAG, "Requesting interstitial ad")
            viewModelScope.launch(Dispatchers.Default) {
                // Ads for review state are only for non-pro users
                fullScreenAdCheck(this@CleanerViewModel)
            }
        }
    }

    internal fun startComparison(timeframe: ComparisonTimeframe?, precision: MatchPrecision?) {
        // Set synchronously, so this must be called on the main thread; a refresh afterwards picks
        // the Comparing branch.
        statusState.value = CleanerState.Comparing
        Log.i(TAG, "Starting image comparison job.")
        // The job is kept so markRecentlyScanned can cancel it.
        comparisonJob = viewModelScope.launch(Dispatchers.Default) {
            with(ImageComparisonJob(this@CleanerViewModel, timeframe, precision)) { execute() }
        }
    }

    /**
     * Runs processing in one coroutine and a status poller in another. The comparison starts only
     * from onProcessingCompleted. With useCache, pictures unchanged since the last scan are
     * skipped.
     */
    fun startScanning(useCache: Boolean) {
        Log.i(TAG, "startScanning")
        statusState.value = CleanerState.Scanning
        // viewModelScope uses Main.immediate, so from the main thread this coroutine runs up to
        // its first suspension at once, and the cancel hits the previous run's updater, not the
        // one assigned below.
        viewModelScope.launch {
            updateJob?.cancel()
            startScanJob(useCache)
        }
        // Refreshes the item every second while scanning or comparing.
        updateJob = viewModelScope.launch { periodicUpdateJob() }

    }

    /**
     * Refreshes the similar pictures item with the progress of the running command.
     */
    internal fun refreshSimilarItem() {
        // Runs on Default, so the LiveData values are only read here and the new item is posted.
        viewModelScope.launch(Dispatchers.Default) {
            resultState.value?.let { currentState ->
                when (currentState.type) {
                    HomeItemType.SIMILAR_PICTURES -> {

                        var updatedState = currentState

                        when (statusState.value) {
                            CleanerState.Scanning -> {
                                // Text is built only when both processedCount and maxBatchSize
                                // exist, e.g. 40 and 200 are passed as the two format arguments;
                                // otherwise it is an empty string.
                                val latestText = processingCommand?.let { command ->
                                    command.processedCount?.let { processed ->
                                        command.maxBatchSize?.let { max ->
                                            command.context
                                                .getString(
                                                    R.string.processing_images_count,
                                                    processed,
                                                    max
                                                )
                                        }
                                    }
                                } ?: ""
                                Log.i(
                                    TAG,
                                    "Updating similar pictures item, latest status: $latestText"
                                )
                                // updatedState starts as currentState, so the item is posted even
                                // when the text is unchanged.
                                if (currentState.text != latestText) {
                                    updatedState = updatedState.copy(text = latestText)
                                }
                            }

                            CleanerState.Comparing -> {
                                val latestSize = comparisonCommand?.similarGroups?.totalSize
                                val latestText = comparisonCommand?.let {
                                    // Only AllTime picks the all-media string; any other
                                    // timeframe, including null, picks the latest-media one.
                                    if (it.comparisonTimeframe == ComparisonTimeframe.AllTime)
                                        it.context
                                            .getString(R.string.collecting_decoded_images_from_all_media, it.progress)
                                    else
                                        it.context
                                            .getString(R.string.collecting_images_from_latest_media, it.progress)
                                }
                                Log.i(
                                    TAG,
                                    "Updating similar pictures item, command: comparison command, latest size: $latestSize, latest status text $latestText"
                                )
                                if (currentState.size != latestSize || currentState.text != latestText) {
                                    updatedState = updatedState.copy(
                                        size = latestSize,
                                        text = latestText
                                    )
                                }
                            }

                            CleanerState.Reviewing -> {
                                // Falls back to 0.0 once the command is gone, and the text is
                                // cleared so only the size shows.
                                val latestSize = comparisonCommand?.similarGroups?.totalSize ?: 0.0
                                Log.i(
                                    TAG,
                                    "Updating similar pictures item, review phase"
                                )

                                updatedState = updatedState.copy(
                                    text = null,
                                    size = latestSize
                                )

                            }

                            else -> {
                            }
                        }

                        // Publish the updated state
                        resultState.postValue(updatedState)
                    }
                    else -> {
                        // The throw happens inside the launched coroutine, not in the caller.
                        throw UnexpectedItemStateException(false)
                    }
                }
            }
        }
    }

    /**
     * Writes statusState and messageState with .value, so it must resume on the main thread.
     */
    internal suspend fun onProcessingCompleted() {
        processingCommand?.let { command -> ImageSignatures(command.signatureCache) }?.let { signatures ->
            foundImages = signatures.newImages
        }
        // With no new images there is no analytics event, no timer and no comparison; the item
        // goes straight to review.
        if (foundImages.isNullOrEmpty()) {
            Log.i(TAG, "No images found, skipping comparison.")

            statusState.value = CleanerState.Reviewing
            refreshSimilarItem()
            return
        }
        val processingEndTime = System.currentTimeMillis()
        // Milliseconds between scanStartTime and now.
        val processingDuration = processingEndTime - scanStartTime
        val analyticsMap = mapOf(
            "processing_duration" to processingDuration.toString(),
            "new_images_found" to (foundImages?.size ?: 0).toString(),
            "match_precision" to settingsRepository.getMatchPrecision().precision.toString(),
            "color_match_sensitivity" to settingsRepository.getColorMatchOption().toString()
        )

        val analytics = FirebaseAnalytics.getInstance(contextProvider.invoke())
        Log.d("AnalyticsUtil", "Firebase Analytics enabled")
        analytics.setUserProperty("debug_mode", "false")
        val bundle = Bundle()
        // Every value is put as a string, including the duration and the count.
        for ((key, value) in analyticsMap) {
            bundle.putString(key, value)
        }
        analytics.logEvent("image_processing_completed", bundle)
        // The scan timer and its message give way to the elapsed-time text from here on.
        scanTimerJob?.cancel()
        messageState.value = null
        resultStartTime = System.currentTimeMillis()
        // Runs until markRecentlyScanned cancels resultTimerJob.
        resultTimerJob = viewModelScope.launch(Dispatchers.Default) {
            // The first update comes after one second; elapsedTime / 1000 gives whole seconds,
            // e.g. 2500 ms shows 2. This loop and refreshSimilarItem both write the text, so the
            // item shows whichever was posted last.
            while (isActive) {
                // Update the elapsed time every second
                delay(1000)
                val elapsedTime = System.currentTimeMillis() - resultStartTime
                resultState.postValue(
                    resultState.value?.copy(
                        text = String.format(
                            contextProvider.invoke().getString(R.string.results_in_elapsed),
                            elapsedTime / 1000
                        )
                    )
                )
            }
        }
        // Null timeframe and precision are passed through to ImageComparisonJob.
        startComparison(null, null)
        refreshSimilarItem()
    }

    /**
     * Marks that a scan has completed, then drops both commands and cancels every job.
     */
    private suspend fun markRecentlyScanned() {
        // With both commands cleared, later refreshes fall back to an empty text, a null size or
        // 0.0.
        markScanCompleted(this)
        processingCommand = null
        comparisonCommand = null
        updateJob?.cancel()
        scanTimerJob?.cancel()
        processingJob?.cancel()
        resultTimerJob?.cancel()
        comparisonJob?.cancel()
    }


    /**
     * Stops the stage that runs: a stopped scan goes on to compare what it signed, a stopped
     * comparison keeps the groups found so far.
     */
    fun stopScanning() {
        Log.i(TAG, "Stopping the scan")
        // stopScanJob runs in a coroutine, so stopScanning returns before the stop takes effect.
        viewModelScope.launch {
            stopScanJob()
        }

    }

    companion object {
        private const val TAG = "CleanerViewModel"
    }
}
