package ee.evralor.garterio.features.cleaner.viewmodel

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cleanerstate.HomeItemType
import cleanerstate.ScanState
import cleanerstate.UiEvent
import cleanerstate.UiState
import com.google.firebase.analytics.FirebaseAnalytics
import ee.evralor.garterio.R
import ee.evralor.garterio.features.cleaner.engine.commands.ImageComparisonCommand
import ee.evralor.garterio.features.cleaner.engine.commands.ImageProcessingCommand
import ee.evralor.garterio.features.settings.data.ComparisonTimeframe
import ee.evralor.garterio.features.settings.data.MatchPrecision
import ee.evralor.garterio.features.settings.repo.SettingsRepoImpl
import ee.evralor.garterio.ui.screens.cleaner.CapturedContextLambda2
import errors.FalseResultBox
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import signatures.ImageSignatures
import java.util.concurrent.ConcurrentHashMap

/**
 * Drives a scan of media into signatures, then a comparison into similar groups, and publishes
 * progress for the similar-pictures item.
 */
class CleanerViewModel(
    private val contextProvider: CapturedContextLambda2,
    private val settingsRepository: SettingsRepoImpl
) : ViewModel() {

    private var similarCommand: ImageProcessingCommand? = null
    private var comparisonCommand: ImageComparisonCommand? = null
    private var scanJob: Job? = null
    private var scanStartTime: Long = 0L
    private var resultStartTime: Long = 0L
    /**
     * Stays null until processing finishes, then holds the new images from the signature cache and
     * is passed on to the comparison.
     */
    private var foundImages: ConcurrentHashMap<android.net.Uri, ImageProcessingCommand.NewImage>? = null
    private var observeJob: Job? = null
    private var reportJob: Job? = null
    private var comparisonJob: Job? = null
    private val isProState = MutableLiveData(false)
    val isPro: LiveData<Boolean> = isProState
    private val resultState = MutableLiveData<ScanState>()
    val result: LiveData<ScanState> = resultState
    private val statusState = MutableLiveData<UiEvent?>(UiEvent.Scanning)
    val status: LiveData<UiEvent?> = statusState
    private val messageState = MutableLiveData<String?>(null)
    val message: LiveData<String?> = messageState
    private val isScanningState = MutableLiveData(false)
    val isScanning: LiveData<Boolean> = isScanningState
    private val _isScanningFlow = MutableStateFlow(false)
    val isScanningFlow: StateFlow<Boolean> = _isScanningFlow

    init {
        // Seeds the only item type that refreshSimilarItem accepts. Any other type makes it throw.
        resultState.postValue(ScanState(HomeItemType.SIMILAR_PICTURES, UiState.PENDING, null, null))
        // Runs off the main thread, so checkProStatus must use postValue rather than value.
        viewModelScope.launch(Dispatchers.Default) {
            // Check if the user is pro
            checkProStatus()
        }
    }

    private var secondaryJob: Job? = null

    private suspend fun checkProStatus() {
        if (settingsRepository.isProUser()) {
            isProState.postValue(true)
            Log.d(TAG, "User is pro, skipping ads")
        } else {
            isProState.postValue(false)
            Log.d(TAG, "User is not pro, ads are enabled")
        }
    }

    /**
     * Marks the run completed, saves the scan timestamps, stops every running job, and then offers
     * a full-screen ad.
     */
    fun proceedToResult() {
        Log.i(TAG, "Proceeding to result")
        statusState.postValue(UiEvent.Completed)
        viewModelScope.launch { markRecentlyScanned() }
        // skip ads if user is pro
        if (isPro.value == false) {
            Log.d(TAG, "User is not pro, showing interstitial ad")
            Log.d(TAG, "Requesting interstitial ad")
            viewModelScope.launch(Dispatchers.Default) {
                // Ads for review state are only for non-pro users
                AdAvailabilityManager.canShow(
                    context = contextProvider.invoke(),
                    adType = AdType.FULL_SCREEN,
                    null
                )
            }
        }
    }

    /**
     * A null argument falls back to the value stored in settingsRepository.
     */
    private fun startComparison(comparisonTime: ComparisonTimeframe?, resultImageSize: MatchPrecision?) {
        statusState.value = UiEvent.Comparing
        Log.i(TAG, "Starting image comparison job.")
        comparisonJob = viewModelScope.launch(Dispatchers.Default) {
            // Does nothing once markRecentlyScanned has cleared similarCommand.
            similarCommand?.let { command ->
                val settings = ImageComparisonCommand.ComparisonSettings(
                    comparisonTimeframe = comparisonTime ?: settingsRepository.getComparisonTimeframe(),
                    timestamps = command.timestamps,
                    resultImageSize = resultImageSize ?: settingsRepository.getMatchPrecision(),
                    colorMatchOption = settingsRepository.getColorMatchOption(),
                    batchSize = settingsRepository.getMaxBatchSize(),
                    maxImages = settingsRepository.getMaxPicturesCompare(),
                    reportProgress = { _ -> },
                    context = contextProvider.invoke(),
                    processedCount = command.processedCount ?: 0,
                    newImages = foundImages
                )

                comparisonCommand = ImageComparisonCommand(
                    contextProvider = contextProvider,
                    newSignatures = command.signatureCache,
                    savedSignatures = null,
                    settings = settings
                )

                // Only a true result saves the timestamps, tears down the jobs and publishes the
                // final counts.
                if (comparisonCommand?.execute() == true) {
                    markRecentlyScanned()
                    refreshSimilarItem()
                }


            }
        }
    }

    /**
     * Runs processing in one coroutine and a status poller in another. The comparison starts only
     * from processingCompletedAnalytics.
     */
    fun startScanning(hideLoading: Boolean) {
        Log.i(TAG, "startScanning")
        statusState.value = UiEvent.Scanning
        viewModelScope.launch(Dispatchers.Default) {
            scanJob?.cancel()
            val settings = ImageProcessingCommand.ProcessingSettings(
                matchPrecision = settingsRepository.getMatchPrecision().size,
                colorMatchOption = settingsRepository.getColorMatchOption(),
                maxBatchSize = settingsRepository.getMaxBatchSize().toLong(),
                hideMonitorImage = SharedPrefsManager.hideMonitorImage.value,
                context = contextProvider.invoke(),
                updateMessageAsync = {
                    viewModelScope.launch {
                        // Messages from the command are applied in a new coroutine in
                        // viewModelScope.
                        updateMessage(it)
                    }
                }
                )
            similarCommand = ImageProcessingCommand(
                latestMediaTimestamp = settingsRepository.getLatestMediaTimestamp(),
                allMediaTimestamp = settingsRepository.getAllMediaTimestamp(),
                settings = settings,
                contextProvider = contextProvider
            ).apply {
                execute()
                // Checks from here on read the state that execute() left behind.
                preferences.hideMonitorImage.value = false
                Log.i(TAG, "Media processing completed.")
                // Leaving here skips the analytics and the comparison entirely.
                if (!isImageProcessingEnabled.value) {
                    secondaryJob?.cancel()
                    return@launch
                }
                // A processedCount of zero goes straight to review with no comparison. A null
                // count does not match and continues.
                if (similarCommand?.processedCount == 0) {

                    Log.i(TAG, "No images processed, skipping comparison.")
                    statusState.value = UiEvent.Reviewing
                    if (settingsRepository.shouldShowReview()) {
                        refreshSimilarItem()
                    }
                    secondaryJob?.cancel()
                    return@launch
                }
            }
            // Reached only when processing is enabled and processedCount is not zero.
            processingCompletedAnalytics()
        }
        // Polls every 3 s while scanning and every 10 s otherwise. It runs until
        // markRecentlyScanned cancels scanJob.
        scanJob = viewModelScope.launch(Dispatchers.Default) {
            while (true) {
                delay(if (statusState.value == UiEvent.Scanning) 3000 else 10000)
                if (comparisonCommand?.isImageComparisonEnabled?.value == true) {
                    refreshSimilarItem()
                }
            }
        }

    }

    /**
     * Refreshes the similar pictures item with the progress of the running command.
     */
    private fun refreshSimilarItem() {
        // Reads resultState and republishes it, changed or not.
        viewModelScope.launch(Dispatchers.Default) {
            resultState.value?.let { currentState ->
                when (currentState.type) {
                    HomeItemType.SIMILAR_PICTURES -> {

                        var updatedState = currentState

                        when (statusState.value) {
                            UiEvent.Scanning -> {
                                // Empty when the command, processedCount or maxBatchSize is null.
                                // For example, 40 processed of 200 fills the string with 40 and
                                // 200.
                                val latestText = similarCommand?.let { command ->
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
                                if (currentState.text != latestText) {
                                    updatedState = updatedState.copy(text = latestText)
                                }
                            }

                            UiEvent.Comparing -> {
                                // Can be null, and is then published as the size.
                                val latestSize = comparisonCommand?.similarGroups?.totalSize
                                val latestText = comparisonCommand?.let {
                                    // The wording depends on whether the comparison covers all
                                    // media or only the latest media.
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

                            UiEvent.Reviewing -> {
                                // Defaults to 0.0 so the review item always carries a size.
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
                        resultState.value = updatedState
                    }
                    else -> {
                        // Only the similar-pictures item is supported here.
                        throw FalseResultBox(false)
                    }
                }
            }
        }
    }

    /**
     * Publishes the new images and the analytics, then starts the elapsed timer and the
     * comparison. Returns early to review when there are no new images.
     */
    private suspend fun processingCompletedAnalytics() {
        similarCommand?.let { command -> ImageSignatures(command.signatureCache) }?.let { signatures ->
            foundImages = signatures.newImages
        }
        // Covers both no command and an empty set of new images. Neither starts a comparison.
        if (foundImages.isNullOrEmpty()) {
            Log.i(TAG, "No images found, skipping comparison.")

            statusState.value = UiEvent.Reviewing
            refreshSimilarItem()
            return
        }
        val processingEndTime = System.currentTimeMillis()
        // Measured from scanStartTime.
        val processingDuration = processingEndTime - scanStartTime
        val analyticsMap = mapOf(
            "processing_duration" to processingDuration.toString(),
            "new_images_found" to (foundImages?.size ?: 0).toString(),
            "match_precision" to settingsRepository.getMatchPrecision().size.toString(),
            "color_match_sensitivity" to settingsRepository.getColorMatchOption().toString()
        )

        val analytics = FirebaseAnalytics.getInstance(contextProvider.invoke())
        Log.d("AnalyticsUtil", "Firebase Analytics enabled")
        analytics.setUserProperty("debug_mode", "false")
        val bundle = Bundle()
        for ((key, value) in analyticsMap) {
            bundle.putString(key, value)
        }
        analytics.logEvent("image_processing_completed", bundle)
        // The observer and message give way to the elapsed-time text from here on.
        observeJob?.cancel()
        messageState.value = null
        resultStartTime = System.currentTimeMillis()
        // Runs until markRecentlyScanned cancels reportJob.
        reportJob = viewModelScope.launch(Dispatchers.Default) {
            while (isActive) {
                // Update the elapsed time every second
                delay(1000)
                // Whole seconds by integer division. For example, 65400 ms shows as 65.
                val elapsedTime = System.currentTimeMillis() - resultStartTime
                // Uses postValue because this runs on Dispatchers.Default.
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
        // Null arguments make the comparison read its timeframe and precision from
        // settingsRepository.
        startComparison(null, null)
        refreshSimilarItem()
    }

    /**
     * Saves the scan timestamps, then drops both commands and cancels every job. The current time
     * is used when the command has no timestamp.
     */
    private suspend fun markRecentlyScanned() {
        // If image processing is enabled, update latest media timestamp
        if (isImageProcessingEnabled.value) {
            settingsRepository.setAllMediaTimestamp(
                similarCommand?.allTimeLatestTimestamp ?: System.currentTimeMillis()
            )
            settingsRepository.setLatestMediaTimestamp(
                similarCommand?.lastItemTimestamp ?: System.currentTimeMillis()
            )
        }
        // Must come after the timestamps are read, since they come from similarCommand.
        similarCommand = null
        comparisonCommand?.stopScan()
        comparisonCommand = null
        scanJob?.cancel()
        observeJob?.cancel()
        secondaryJob?.cancel()
        reportJob?.cancel()
        comparisonJob?.cancel()
    }


    /**
     * Same teardown as a finished comparison, so the timestamps are saved on a manual stop too.
     */
    fun stopScanning() {
        Log.i(TAG, "Stopping the scan")
        viewModelScope.launch {
            markRecentlyScanned()
        }

    }

    companion object {
        private const val TAG = "CleanerViewModel"
    }
}
